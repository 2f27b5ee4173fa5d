/*
 * Shows a checklist of steps (logged in, skin test done, sensitivity survey) and a button that
 * either opens the test entry screen or fires ArrivalClickListener. onCreate binds the views and
 * reads diag_last, survey_stats and test_type from the intent. Each onResume reloads the check
 * detail from CustomCheckSource, updates diagLast and surveyStats, and redraws through init() once
 * the request finishes. A logged-in StateEvent reloads the detail, marks the finished steps and
 * can close the screen. The EventBus registration lasts from onCreate to onDestroy.
 */
package org.c2h4.afei.beauty.custom.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import download.StateEvent
import download.UpdateCheckDialogCacheMark
import app.extensions.setSingleDebouncing
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.checkmodule.activity.TestEntryActivity
import org.c2h4.afei.beauty.custom.datasource.CustomCheckSource
import org.c2h4.afei.beauty.custom.model.CustomCheckDetailModel
import org.c2h4.afei.beauty.databinding.ActivityCustomCheckBinding
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/custom/check/activity", extras = 1)
class CheckActivity : SwipeBackActivity() {
    /**
     * Filled from the test_type extra in onCreate and passed on unchanged to TestEntryActivity by
     * startTestEntry.
     */
    @JvmField
    @Autowired(name = "test_type")
    var testType: String? = null

    /**
     * These view fields are null until bindViews runs in onCreate; init and the event handler
     * dereference them with !!, so they must only run after onCreate.
     */
    private var loginContainer: LinearLayout? = null
    var skinTestContainer: LinearLayout? = null
    var sensitiveContainer: LinearLayout? = null
    private var loginWay: LinearLayout? = null
    var mTvSensitiveTip: View? = null

    private var loginInterceptor: LoginInterceptor? = null
    /**
     * Starts from the diag_last extra; each successful onResume load sets it to whether the server
     * status has a diagLast value.
     */
    var diagLast: Boolean = false
    var surveyStats: Boolean = false

    private fun bindViews() {
        loginContainer = findViewById(R.id.ll_login_container)
        skinTestContainer = findViewById(R.id.ll_skin_test_container)
        sensitiveContainer = findViewById(R.id.ll_sensitive_container)
        loginWay = findViewById(R.id.ll_login_way)
        mTvSensitiveTip = findViewById(R.id.tv_sensitive_tip)
    }

    private fun bindClickListeners() {
        findViewById<View>(R.id.ll_login_way).setOnClickListener {
            openLogin()
        }
        findViewById<View>(R.id.rl_back).setOnClickListener {
            goBack()
        }
    }

    private val binding by ActivityDataBindingDelegate(this, ActivityCustomCheckBinding::class.java)

    /**
     * Picks one of three layouts. Not logged in: only the login row shows. Logged in with
     * diagLast: the skin test step is selected, the sensitivity row and tip appear, and the button
     * opens the test entry. Logged in without diagLast: those rows are hidden and the button fires
     * ArrivalClickListener.
     */
    private fun init() {
        if (loginInterceptor!!.isLoggedIn) {
            loginContainer!!.isSelected = true
            loginWay!!.visibility = View.GONE

            if (diagLast) {
                skinTestContainer!!.isSelected = true
                sensitiveContainer!!.visibility = View.VISIBLE
                mTvSensitiveTip!!.visibility = View.VISIBLE
                binding.tvBtn.text = "进入测试"
                binding.llNext.setSingleDebouncing { startTestEntry() }
                binding.tvSensitiveTip.text = "只差最后一步，即可领取定制版护肤方案~"
            } else {
                binding.tvBtn.text = "前往测肤"
                binding.llNext.setSingleDebouncing(ArrivalClickListener)
                skinTestContainer!!.isSelected = false
                sensitiveContainer!!.visibility = View.GONE
                mTvSensitiveTip!!.visibility = View.GONE
            }
        } else {
            // In the logged-out branch the button text, its action and the test rows keep whatever
            // state they already had.
            loginWay!!.visibility = View.VISIBLE
            loginContainer!!.isSelected = false
        }
    }

    fun goBack() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_check)
        bindViews()
        bindClickListeners()
        testType = intent.getStringExtra(testTypeKey)
        loginInterceptor = LoginInterceptor()
        diagLast = intent.getBooleanExtra(diagLastKey, false)
        surveyStats = intent.getBooleanExtra(surveyStatsKey, false)
        // Paired with the unregister in onDestroy; while registered, StateEvent posts reach
        // onEventMainThread on the main thread.
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: StateEvent) {
        // Only a login is handled; an event with isLoggedIn false leaves the screen as it is.
        if (event.isLoggedIn) {
            loginContainer!!.isSelected = true
            loginWay!!.visibility = View.GONE

            CustomCheckSource.loadCheckDetail(object : ResultCallback<CustomCheckDetailModel> {
                public override fun onSuccess(customCheckModel: CustomCheckDetailModel) {
                    customCheckModel.mStatus?.let { status ->
                        if (status.diagLast != null)
                            skinTestContainer!!.isSelected = true

                        // Elvis binds tighter than `>`, so this reads (sensitivity ?: 0) > 0; a
                        // null surveyStatus or sensitivity becomes 0 and fails the check.
                        if (status.surveyStatus?.sensitivity ?: 0 > 0) {
                            // With the skin test, the diagnosis status and the survey all done, it
                            // posts UpdateCheckDialogCacheMark and leaves the screen; the
                            // isFinishing check avoids a second back press while the activity is
                            // already closing.
                            if (status.diagLast != null && status.diagStatus != null) {
                                EventBus.getDefault().post(UpdateCheckDialogCacheMark())
                                if (!this@CheckActivity.isFinishing) {
                                    onBackPressed()
                                }
                            }
                            sensitiveContainer!!.isSelected = true
                        }
                    }
                }

                public override fun onFinish() {

                }

                public override fun onError() {

                }
            })
        }
    }

    /**
     * A new intent closes the screen and does not read its extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from login or the test brings back fresh status; init
        // is called from onFinish, so the redraw waits for the request to end.
        CustomCheckSource.loadCheckDetail(object : ResultCallback<CustomCheckDetailModel> {
            public override fun onSuccess(success: CustomCheckDetailModel) {
                // If mStatus is null, both flags keep their earlier values, which came from the
                // intent or an earlier load.
                success.mStatus?.let { status ->
                    diagLast = status.diagLast != null
                    surveyStats = status.surveyStatus?.sensitivity ?: 0 > 0
                }
            }

            public override fun onError() {
                // On error both flags are cleared, so init falls back to the state where no skin
                // test is done.
                diagLast = false
                surveyStats = false
            }

            public override fun onFinish() {
                init()
            }
        })
    }

    /**
     * Keys for the intent extras read in onCreate and written by startTestEntry.
     */
    companion object {
        @JvmField
        var diagLastKey: String = "diag_last"
        @JvmField
        var checkType: String = "check"
        @JvmField
        var customTypeKey: String = "custom_type"
        @JvmField
        var testTypeKey: String = "test_type"
        @JvmField
        var surveyStatsKey: String = "survey_stats"
    }

    /**
     * After login, the result comes back to this screen as a StateEvent, not as an activity
     * result.
     */
    fun openLogin() {
        RouteNavigator.navigate("/account/mine/login")
    }


    /**
     * Passes testType on under the same test_type key that this activity reads.
     */
    fun startTestEntry() {
        val bundle = Bundle()
        bundle.putString(testTypeKey, testType)
        ActivityNavigator.startActivityNewTaskSlideLeft(this, TestEntryActivity::class.java, bundle)
    }
}
