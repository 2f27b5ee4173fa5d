/*
 * Shows a skin report screen with two tabbed pages, a collapsible header, a bottom button bar and
 * a "more" popup, all driven by a ReportPresenter built in onCreate from the report string in the
 * launch extras. The presenter is given this activity as its ListController. Those callbacks
 * switch the screen between the tabbed report and a frame that hosts a self or friend report
 * fragment. EventBus events are handled on the main thread from onCreate to onDestroy; they open
 * picture dialogs, route to measure screens, refresh data and track login state. dismiss must run
 * before any app bar offset callback, because that callback uses the fragments and layout params
 * that dismiss prepares.
 */
package org.c2h4.afei.beauty.checkmodule.activity

import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import report.FriendReportFragment
import report.SelfReportFragment
import app.report2.SynthesizeReportFragment
import app.report2.SynthesizeResultFragment

import download.MeasurePictureDeletedBox
import download.VisualSkinReadyBox
import download.FlagBox
import download.MeasureTabBox
import download.TestFlaggedEvent
import download.RefreshReportEvent
import download.RangeLabel
import download.RefreshEvent
import download.StateEvent
import download.ViewQuestionEvent

import app.callback.ListController
import diagnosis.ReportPresenter
import exposure.TraceSource

import com.lzy.okgo.OkGo

import org.c2h4.analysys.allegro.Allegro

import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ShareActivity
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.camera.CameraActivity
import org.c2h4.afei.beauty.capture.HandTakePicActivity
import org.c2h4.afei.beauty.checkmodule.adapter.ResultPagerAdapter
import org.c2h4.afei.beauty.checkmodule.generateLongPicture.SkinReportShareDialog
import org.c2h4.afei.beauty.checkmodule.model.ItemModel
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel
import org.c2h4.afei.beauty.checkmodule.model.SkinPlaceholderModel
import org.c2h4.afei.beauty.checkmodule.model.TextModel
import org.c2h4.afei.beauty.checkmodule.tag.TagSoftInputActivity
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.login.ReportHeaderFragment
import org.c2h4.afei.beauty.qamodule.ChatFlags
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.BitmapCache
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ImageFileUtils
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.utils.MeasurePictureSaveMMKVUtil
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.ThreadPoolUtils
import org.c2h4.afei.beauty.widgets.MeasurePictureManagerDialog
import org.c2h4.afei.beauty.widgets.NetErrorDialog
import org.c2h4.afei.beauty.widgets.ReportResultNavigationButtonGroupLayout
import org.c2h4.afei.beauty.widgets.TableSelectTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One instance serves as the presenter's list callbacks, the share content source, the bottom bar
 * listener, the tab and app bar listener and the trace parameter source.
 */
class ResultReportActivity : ShareActivity(), ListController, ShareActivity.ShareContent,
    ReportResultNavigationButtonGroupLayout.NavigationButtonListener,
    TabLayout.OnTabSelectedListener, AppBarLayout.OnOffsetChangedListener,
    TraceSource {
    /**
     * These view references are bound in bindViews right after setContentView and stay null until
     * then; the later !! uses depend on that order.
     */
    var tabLayout: TabLayout? = null
    var contentPager: ViewPager? = null
    var headerFrame: View? = null
    var appBar: AppBarLayout? = null
    var collapsingToolbarLayout: CollapsingToolbarLayout? = null
    var titleLayout: LinearLayout? = null
    var titleIdText: TextView? = null
    var navButtonGroup: ReportResultNavigationButtonGroupLayout? = null
    var friendHelpFrame: FrameLayout? = null
    var titleNameText: TextView? = null
    var helpCommitText: TextView? = null

    /**
     * The title layout's params are captured in dismiss; onOffsetChanged changes their top margin
     * and assigns them back to the title layout.
     */
    private var contentLayoutParams: RelativeLayout.LayoutParams? = null
    /**
     * The two tab pages, each created from the report model serialized to JSON; onOffsetChanged
     * toggles their titles.
     */
    private var summaryFragment: SynthesizeReportFragment? = null
    private var problemFragment: SynthesizeResultFragment? = null
    /**
     * Set to null and rebuilt on every "more" click, so each popup applies the current visibility
     * rules.
     */
    private var morePopupWindow: PopupWindow? = null
    private var measureDialog: MeasurePictureManagerDialog? = null
    /**
     * The launch extras, or on recreation the copy saved under stateBundleKey; re-test passes them
     * unchanged to the camera screen.
     */
    private var intentExtras: Bundle? = null
    private var presenter: ReportPresenter? = null
    /**
     * The pages handed to ResultPagerAdapter; list order is tab order, with the summary first and
     * the problem page second.
     */
    private var fragments: MutableList<Fragment?>? = null
    private var pagerAdapter: ResultPagerAdapter? = null
    /**
     * True for a report opened from history: finishing just closes the screen, re-test is hidden,
     * and the more button depends on visual skin data.
     */
    private var isHistoryReport = false
    /**
     * Read with a default of true when extras exist; with no extras it stays false and
     * finishOrExit simply finishes.
     */
    private var finishToRoot = false
    private var reportResult: String? = null
    /**
     * Compared with the string "false" rather than parsed; any other value, including null, keeps
     * the header visible.
     */
    private var ownerFlag: String? = null
    /**
     * When equal to "select", re-test opens the hand picture screen instead of the camera.
     */
    private var source: String? = null

    /**
     * The trace type comes from current state: the friend label once onLoadMore has set the friend
     * title, otherwise a logged-out or self label. The uid is read through !!, so the presenter's
     * model must be non-null here.
     */
    override fun getTraceParams(): JsonObject {
        val tag = if (titleNameText?.text == "朋友的肤质报告") "帮朋友测"
        else if (!LoginInterceptor().isLoggedIn) "未登录"
        else "自己测"
        return Allegro.buildParams(
            "uid" to presenter!!.getReportModel()!!.diagUid,
            "type" to tag
        )
    }

    override fun getTraceId(): String = "肤质报告页"

    override fun getEventName(): String? = null

    companion object

    /**
     * The commit text gets its own click handler in addition to the nav bar's commit callback;
     * both end in finishOrExit.
     */
    private fun bindCommitClick() {
        findViewById<View>(R.id.tv_help_other_commit)
            .setOnClickListener { this.onCommitClicked() }
    }

    private fun bindViews() {
        tabLayout = findViewById(R.id.tl_report_title)
        contentPager = findViewById(R.id.vp_report_content)
        headerFrame = findViewById(R.id.frame_result_header)
        appBar = findViewById(R.id.appBarLayout)
        titleLayout = findViewById(R.id.layout_title)
        titleIdText = findViewById(R.id.tv_title_id)
        navButtonGroup = findViewById(R.id.button_group_layout)
        friendHelpFrame = findViewById(R.id.ll_help_text_friend)
        titleNameText = findViewById(R.id.tv_title_name)
        helpCommitText = findViewById(R.id.tv_help_other_commit)
        collapsingToolbarLayout = findViewById(R.id.toolbar)
    }

    fun onCommitClicked() {
        finishOrExit()
    }

    override fun onClickCommit(v: View) {
        finishOrExit()
    }

    override fun onClickShare(v: View) {
        shareReport()
    }

    override fun onClickMore(v: View) {
        AnalyticsTracker.trackEvent(this, "新肤质报告-展开选项")
        showMorePopupWindow(v)
    }

    /**
     * The share dialog needs a loaded model; without one, only a toast is shown.
     */
    private fun shareReport() {
        AnalyticsTracker.trackEvent(this, "新肤质报告-点击分享")
        val reportModel = presenter!!.getReportModel()
        if (reportModel != null) {
            SkinReportShareDialog(this, reportModel).show()
        } else {
            MessageUtils.showToast("分享失败，请稍后重试")
        }
    }

    /**
     * There are three outcomes. A history report finishes; a fresh report with finishToRoot calls
     * AdsConstant.arrival with one of two codes and does not call finish itself; anything else
     * finishes. Which code is used depends on the customized preference, which is set on the first
     * pass. The completion event is tracked in every case.
     */
    private fun finishOrExit() {
        if (isHistoryReport) {
            finish()
        } else if (finishToRoot) {
            if (AppPreferences.isCustomized()) {
                AdsConstant.arrival(20, null)
            } else {
                AppPreferences.setCustomed(true)
                AdsConstant.arrival(19, null)
            }
        } else {
            finish()
        }
        AnalyticsTracker.trackEventAlias(App.getInstance().baseContext, "新肤质报告-完成")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatFlags.setReady(true)

        //禁用透明滑动返回
        setSwipeBackEnable(false)
        setContentView(R.layout.activity_result_report)


        setShareContent(this)

        EventBus.getDefault().register(this)
        bindViews()
        bindCommitClick()
        // On recreation the extras come from the bundle written in onSaveInstanceState, not from
        // the intent; stateBundleKey is an instance property set at construction, so it is ready
        // by this point.
        intentExtras = if (savedInstanceState == null) intent.extras else savedInstanceState.getBundle(
            stateBundleKey
        )
        if (intentExtras != null) {
            source = intentExtras!!.getString("source")
            isHistoryReport = intentExtras!!.getBoolean("report_history", false)
            finishToRoot = intentExtras!!.getBoolean("is_finish_to_root", true)
            reportResult = intentExtras!!.getString("result_report")
            ownerFlag = intentExtras!!.getString("own")
        }
        // Built from the report string; the steps below use its model with !!, so they expect
        // getReportModel to be non-null right after construction.
        presenter = ReportPresenter(this, reportResult)
        // History reports are marked as owned and set back into the presenter. Fresh reports
        // instead get a 15 ms one-shot vibration after a short delay, only on API 26 or later and
        // only if the activity is not finishing.
        if (isHistoryReport) {
            presenter!!.getReportModel()!!.own = true
            presenter!!.setReportModel(presenter!!.getReportModel())
        } else {
            //振动
            ThreadPoolUtils.runOnMainDelayed({
                if (!isFinishing) {
                    if (vibrator.hasVibrator()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(
                                VibrationEffect.createOneShot(15, 1)
                            )
                        }
                    }
                }
            }, 100)
        }
        // The header is hidden only when the own flag is the string "false" and the model is not
        // owned. For example, own="false" on a history report still shows the header, because
        // history reports were just marked owned.
        if (TextUtils.equals(ownerFlag, "false")) {
            if (!presenter!!.getReportModel()!!.own) {
                headerFrame!!.visibility = View.GONE
            } else {
                headerFrame!!.visibility = View.VISIBLE
            }
        } else {
            headerFrame!!.visibility = View.VISIBLE
        }
        presenter!!.loadReport()
        // For a logged-out user, the uid of their own report is stored as the first record; the
        // StateEvent handler later loads the user report only when that record is non-zero.
        if (!LoginInterceptor().isLoggedIn) {
            if (presenter!!.getReportModel()!!.own) {
                AppPreferences.setFirstRecord(presenter!!.getReportModel()!!.diagUid)
            }
        }
        // The external image cache is cleared off the main thread on every open.
        ThreadPoolUtils.runOnBackground { ImageFileUtils.clearExternalCache() }
        navButtonGroup!!.setINavigationButtonGroupListener(this)
    }

    /**
     * Reuses one manager dialog across events and rebinds it to the current model and cached
     * bitmap; picking an item starts the delete confirmation screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(model: SkinPlaceholderModel?) {
        if (null == measureDialog) {
            measureDialog = MeasurePictureManagerDialog(this)
        }
        measureDialog!!.bindData(presenter!!.getReportModel(), presenter!!.getCachedBitmap())
            .setListener {
                MeasurePictureDeleteDialogActivity.start(this, it)
            }.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MeasureTabBox?) {
        // If no bitmap is cached yet, this either restarts the visual skin preload (when the MMKV
        // helper says a retry is due) or shows a toast that the image is still being prepared, and
        // then stops. Otherwise, users who have not seen the guide go to it with the model as
        // JSON; the others go straight to the measure screen with the tab value.
        if (presenter!!.getReportModel() != null && event != null) {
            if (presenter!!.getCachedBitmap() == null) {
                if (MeasurePictureSaveMMKVUtil.shouldRetryDownload(
                        presenter!!.getReportModel()!!.diagUid.toString()
                    )
                ) {
                    MeasurePictureSaveMMKVUtil.preloadVisualSkin(presenter!!.getReportModel())
                } else {
                    MessageUtils.showToast("测肤图像准备中，请稍等哦")
                }
                return
            }
            if (!AppPreferences.isMeasureGuided()) {
                MeasurePictureGuideActivity.start(
                    this, event.value,
                    JsonUtils.toJsonString(presenter!!.getReportModel())
                )
            } else {
                MeasureSkinActivity.start(this, event.value, presenter!!.getReportModel()!!)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshEvent?) {
        showDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TestFlaggedEvent?) {
        // A TestFlaggedEvent marks the presenter as logged out.
        presenter!!.setLoggedIn(false)
    }

    //清理完肤图像后，重新刷新页面数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MeasurePictureDeletedBox) {
        // An open dialog is closed first. Then the stored cache for the deleted id, the
        // presenter's data and the shared bitmap cache are cleared, so later opens load fresh
        // images.
        if (null != measureDialog && measureDialog!!.isShowing) {
            measureDialog!!.dismiss()
        }
        MeasurePictureSaveMMKVUtil.clearCache(event.value.toString())
        presenter!!.onPictureDeleted(event.value)
        BitmapCache.getInstance().clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(model: RefreshReportEvent?) {
        // Any RefreshReportEvent, even a null one, asks the presenter to reload.
        presenter!!.refreshReport()
    }

    private fun initFragments() {
        // A new list is made on each call, and a page is created and added only while its field is
        // null, so the adapter gets only the pages created in this call.
        fragments = ArrayList()
        if (summaryFragment == null) {
            val jsonString = JsonUtils.toJsonString(presenter!!.getReportModel())
            summaryFragment = SynthesizeReportFragment.newInstance(jsonString)
            fragments!!.add(summaryFragment)
        }
        if (problemFragment == null) {
            problemFragment =
                SynthesizeResultFragment.newInstance(JsonUtils.toJsonString(presenter!!.getReportModel()))
            fragments!!.add(problemFragment)
        }
    }

    /**
     * 显示展开的选项
     */
    private fun showMorePopupWindow(v: View) {
        morePopupWindow = null
        val viewRoot = LayoutInflater.from(this).inflate(
            R.layout.report_result_more_pop_window_layout,
            null
        )
        // Re-test is hidden for history reports; the measure entry appears only when the model has
        // visual skin data.
        val testAgainText = viewRoot.findViewById<TextView>(R.id.tv_test_again)
        val measureText = viewRoot.findViewById<TextView>(R.id.tv_measure)
        val viewLine = viewRoot.findViewById<View>(R.id.view_line)
        if (isHistoryReport) {
            testAgainText.visibility = View.GONE
        } else {
            testAgainText.visibility = View.VISIBLE
        }
        if (presenter!!.getReportModel() != null) {
            if (presenter!!.getReportModel()!!.visualSkinBean != null) {
                measureText.visibility = View.VISIBLE
                measureText.setOnClickListener {
                    morePopupWindow!!.dismiss()
                    // Before the guide has been seen, the guide opens with a fixed code and an
                    // empty model string; afterwards a new manager dialog replaces any earlier
                    // one.
                    if (!AppPreferences.isMeasureGuided()) {
                        MeasurePictureGuideActivity.start(this, 23, "")
                    } else {
                        AnalyticsTracker.trackEvent(
                            App.getInstance().applicationContext,
                            "新肤质报告-展开选项-测肤图像管理"
                        )
                        measureDialog = MeasurePictureManagerDialog(this)
                        measureDialog!!.bindData(presenter!!.getReportModel(), presenter!!.getCachedBitmap())
                            .setListener {
                                MeasurePictureDeleteDialogActivity.start(this, it)
                            }.show()
                    }
                }
            } else {
                measureText.visibility = View.GONE
            }
        } else {
            measureText.visibility = View.GONE
        }

        //重测
        viewRoot.measure(0, 0)
        // Re-test passes the original launch extras to the camera, so the new run sees the same
        // flags.
        testAgainText.setOnClickListener {
            AnalyticsTracker.trackEvent(this, "新肤质报告-展开选项-重测")
            if (TextUtils.equals(source, "select")) {
                ActivityNavigator.startActivity(this, HandTakePicActivity::class.java)
            } else {
                ActivityNavigator.startActivityWithBundle(
                    this, CameraActivity::class.java,
                    intentExtras
                )
            }
        }
        // The divider shows only when both entries are visible.
        if (testAgainText.visibility == View.VISIBLE && measureText.visibility == View.VISIBLE) {
            viewLine.visibility = View.VISIBLE
        } else {
            viewLine.visibility = View.GONE
        }
        // morePopupWindow was cleared at the top of this method, so each popup is sized from a
        // fresh measure and layout of its content.
        if (morePopupWindow == null) {
            measureAndLayout(viewRoot)
            morePopupWindow = PopupWindow(
                viewRoot,
                viewRoot.measuredWidth,
                viewRoot.measuredHeight
            )
        }
        morePopupWindow!!.isOutsideTouchable = true
        // The popup is shifted left by 40 dp when the measure entry shows and by 25 dp otherwise,
        // and always up by 15 dp, with each value converted to pixels.
        val offset = if (measureText.visibility == View.VISIBLE) 40f else 25f
        morePopupWindow!!.showAsDropDown(
            v,
            -CommonUtils.dpToPxInt(offset),
            -CommonUtils.dpToPxInt(15f)
        )
    }

    /**
     * An AT_MOST spec with a very large bound on both axes lets the content take its wrap size;
     * the explicit layout makes measuredWidth and measuredHeight ready for the PopupWindow.
     */
    private fun measureAndLayout(view: View) {
        val width = View.MeasureSpec.makeMeasureSpec(
            536870911,
            View.MeasureSpec.AT_MOST
        )
        val height = View.MeasureSpec.makeMeasureSpec(
            536870911,
            View.MeasureSpec.AT_MOST
        )
        view.measure(width, height)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Swaps the bottom bar for the friend-help frame and its commit text.
     */
    private fun showFriendHelpHeader() {
        navButtonGroup!!.visibility = View.GONE
        friendHelpFrame!!.visibility = View.VISIBLE
        helpCommitText!!.visibility = View.VISIBLE
    }

    /**
     * Opens tag input with a model that carries code 1 and the uuid as its message.
     */
    fun startTagInput(uuid: String?) {
        val model = ItemModel()
        model.code = 1
        model.message = uuid
        TagSoftInputActivity.start(this, model)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    override fun onStart() {
        super.onStart()
        // Posts FlagBox(false) on every start, including returns from other screens.
        EventBus.getDefault().post(FlagBox(false))
    }

    override fun onRestart() {
        super.onRestart()
        // On return from another screen, the keyboard starts hidden and the window resizes around
        // it.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // offsetY is the header height still shown: 0 when fully collapsed, totalScrollRange when
        // fully expanded. Page titles show only at 0. Within the last 60 dp the title layout moves
        // up by the shortfall; e.g. if 60 dp is 180 px and offsetY is 40, topMargin becomes -140,
        // and from 180 upward it is 0.
        val offsetY = i + appBarLayout.totalScrollRange
        if (offsetY > 0) {
            summaryFragment!!.setTitleVisible(false)
            problemFragment!!.setTitleVisible(false)
        } else {
            summaryFragment!!.setTitleVisible(true)
            problemFragment!!.setTitleVisible(true)
        }
        if (offsetY > CommonUtils.dpToPxInt(60f)) {
            contentLayoutParams!!.topMargin = 0
        } else {
            contentLayoutParams!!.topMargin = -(CommonUtils.dpToPxInt(60f) - offsetY)
        }
        titleLayout!!.layoutParams = contentLayoutParams
    }

    /**
     * Reached from the StateEvent handler when logged out: hides the bar, resets the title and
     * hosts the self report for this report id.
     */
    override fun onCancelAll() {
        showFriendHelpHeader()
        titleNameText!!.text = "肤质报告"
        ActivityNavigator.showFragment(
            this,
            R.id.ll_help_text_friend,
            SelfReportFragment.newInstance(presenter!!.getReportId())
        )
    }

    override fun onLoadMore() {
        showFriendHelpHeader()
        // This title is the one getTraceParams checks to pick the friend trace type.
        titleNameText!!.text = "朋友的肤质报告"
        ActivityNavigator.showFragment(
            this,
            R.id.ll_help_text_friend,
            FriendReportFragment.newInstance(presenter!!.getReportId())
        )
    }

    override fun onComplete() {
        navButtonGroup!!.visibility = View.VISIBLE
        // The header fragment is looked up by tag, so repeated completions add it only once.
        var fragment: Fragment? = supportFragmentManager
            .findFragmentByTag("loginHeader")
        if (null == fragment) {
            fragment = ReportHeaderFragment.newInstance(
                presenter!!.getReportId(),
                isHistoryReport
            )
            ActivityNavigator.showFragmentWithTag(this,
                R.id.frame_result_header, fragment, "loginHeader"
            )
        }
    }

    override fun onFailure() {
        // The error dialog's listener closes the activity; no dialog is shown when already
        // finishing.
        if (!this.isFinishing) {
            NetErrorDialog(this).setListener { finish() }.show()
        }
    }

    override fun update() {
        // A fresh report always shows the more button and hides the commit text; a history report
        // shows the button only when visual skin data exists.
        if (isHistoryReport) {
            /*
            有测肤数据显示测肤图像按钮，否则隐藏测肤图像
             */
            if (presenter!!.getReportModel() != null && presenter!!.getReportModel()!!
                    .visualSkinBean != null
            ) {
                navButtonGroup!!.setMoreButton(true)
            } else {
                navButtonGroup!!.setMoreButton(false)
            }
        } else {
            navButtonGroup!!.setMoreButton(true)
            helpCommitText!!.visibility = View.GONE
        }
    }

    /**
     * Builds the tabbed report in order: reset the title and buttons, hide the help frame, create
     * the pages, wire the tabs, capture the title params, and only then add the offset listener,
     * since onOffsetChanged dereferences the pages and the params.
     */
    override fun dismiss() {
        titleNameText!!.text = "肤质报告"
        update()
        friendHelpFrame!!.visibility = View.GONE
        initFragments()
        setupTabs()
        tabLayout!!.setOnTabSelectedListener(this)
        contentLayoutParams = titleLayout!!.layoutParams as RelativeLayout.LayoutParams
        appBar!!.addOnOffsetChangedListener(this)
    }

    override fun showMessage(id: String) {
        titleIdText!!.text = id
    }

    fun setupTabs() {
        // Tabs are linked before the adapter is set, and TabLayout then builds one tab per page.
        // The first custom view is marked selected by hand, because the tab listener is attached
        // only after this call in dismiss.
        tabLayout!!.setupWithViewPager(contentPager)
        // A limit of 1 keeps both pages alive while the other one is shown.
        contentPager!!.offscreenPageLimit = 1
        pagerAdapter = ResultPagerAdapter(supportFragmentManager, fragments)
        contentPager!!.adapter = pagerAdapter
        val count = pagerAdapter!!.count
        for (x in 0 until count) {
            val tab = tabLayout!!.getTabAt(x)
            if (tab != null) {
                tab.setCustomView(R.layout.report_table_lauot_tv_view)
                if (tab.customView != null) {
                    val viewRoot = tab.customView
                    val reportTextView = viewRoot!!.findViewById<TableSelectTextView>(
                        R.id.report_view
                    )
                    if (x == 0) {
                        reportTextView.isSelected = true
                    }
                    reportTextView.text = pagerAdapter!!.getPageTitle(x)
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
    /**
     * Selection lives on the custom text view, so the selected and unselected callbacks toggle it
     * by hand.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        if (tab.customView != null) {
            val viewRoot = tab.customView
            val reportTextView = viewRoot!!.findViewById<TableSelectTextView>(
                R.id.report_view
            )
            reportTextView.isSelected = false
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.customView != null) {
            val viewRoot = tab.customView
            val reportTextView = viewRoot!!.findViewById<TableSelectTextView>(
                R.id.report_view
            )
            reportTextView.isSelected = true
            // Moves the pager to match the tab; position 0 is the summary page and position 1 the
            // problem page.
            contentPager!!.currentItem = tab.position
            if (tab.position == 0) {
                //综合
                AnalyticsTracker.trackEvent(this, "新肤质报告-综合")
            } else if (tab.position == 1) {
                //问题
                AnalyticsTracker.trackEvent(this, "新肤质报告-问题")
            }
            // Opening any page after the first clears the report-loaded flag.
            if (tab.position > 0) {
                if (AppPreferences.isReportLoaded()) {
                    AppPreferences.setReportLoaded(false)
                }
            }
        }
    }

    override fun onDestroy() {
        // Clears the shared bitmap cache, stops event delivery and cancels network requests tagged
        // with this activity.
        super.onDestroy()
        BitmapCache.getInstance().clear()
        EventBus.getDefault().unregister(this)
        OkGo.getInstance()
            .cancelTag(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // With null extras nothing is stored, so a recreated activity starts with default flags.
        if (intentExtras != null) {
            outState.putBundle(stateBundleKey, intentExtras)
        }
        super.onSaveInstanceState(outState)
    }

    private val stateBundleKey = "INSTANCE_STATE_BUNDLE"

    override fun onResume() {
        super.onResume()
        // The page name depends on isHistoryReport, which is set only in onCreate, so onPause ends
        // the same page that onResume began.
        if (isHistoryReport) {
            AnalyticsTracker.beginPage(this, "我的-新肤质报告页")
        } else {
            AnalyticsTracker.beginPage(this, "测一测-新肤质报告页")
        }
    }

    override fun onRefresh() {
        // Rebinds an open manager dialog to the current data, and announces ready visual skin data
        // when the model has it.
        if (null != measureDialog) {
            if (measureDialog!!.isShowing) {
                measureDialog!!.bindData(presenter!!.getReportModel(), presenter!!.getCachedBitmap())
            }
        }
        if (presenter!!.getReportModel() != null) {
            if (presenter!!.getReportModel()!!.visualSkinBean != null) {
                EventBus.getDefault()
                    .post(VisualSkinReadyBox())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (isHistoryReport) {
            AnalyticsTracker.endPage(this, "我的-新肤质报告页")
        } else {
            AnalyticsTracker.endPage(this, "测一测-新肤质报告页")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: StateEvent) {
        // Events are ignored once the activity is finishing or destroyed. When logged in, the user
        // report loads only if onCreate stored a first record, and then the presenter is marked
        // logged in.
        if (isFinishing || isDestroyed) {
            return
        }
        if (!event.isLoggedIn()) {
            onCancelAll()
        } else {
            if (AppPreferences.getFirstRecord() != 0) {
                presenter!!.loadUserReport(LoginInterceptor())
            }
            presenter!!.setLoggedIn(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(rangeLabel: RangeLabel?) {
        // Acts only on a non-null label with end index 3 and position 1; the label text itself
        // must be non-null.
        if (rangeLabel != null && rangeLabel.endIndex == 3) {
            val word = rangeLabel.label
            if (rangeLabel.position != 1) {
                return
            }
            val eventBus = EventBus.getDefault()
            //去除首尾空白字符
            var st = 0
            var len = word!!.length - 1
            var startTrimmed = false
            while (st <= len) {
                val ch = if (startTrimmed) word[len] else word[st]
                if (ch.code <= ' '.code) {
                    if (startTrimmed) --len else ++st
                } else if (startTrimmed) break else startTrimmed = true
            }
            eventBus.post(TextModel(word.subSequence(st, len + 1).toString()))
        }
    }

    override fun getType(): Int {
        return 0
    }

    /**
     * The share card uses the launcher icon as its thumbnail and getShareTitle as its title.
     */
    override fun getWebMedia(): UMWeb {
        val web = UMWeb("http://a.app.qq.com/o/simple.jsp?pkgname=org.c2h4.afei.beauty")
        web.setThumb(UMImage(this, R.drawable.ic_launcher_app))
        web.title = getShareTitle()
        web.description = "拍张照就能测肤质，还能看到你和护肤品的匹配度哦"
        return web
    }

    override fun getShareImage(): UMImage {
        return UMImage(this, R.drawable.ic_launcher_app)
    }

    override fun getShareTitle(): String {
        return "安利一个好玩的APP，叫「你今天真好看」"
    }

    override fun getShareText(): String {
        return "安利一个好玩的APP，叫「你今天真好看」 - " +
                "拍张照就能测肤质，还能看到你和护肤品的匹配度哦http://a.app.qq.com/o/simple.jsp?pkgname=org.c2h4.afei.beauty"
    }

    /**
     * Subscribed, but the handler does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueViewQuestionEvent(event: ViewQuestionEvent?) {
    }

    /**
     * Closes the share dialog when a share is reported for any platform.
     */
    public override fun onShared(platform: SHARE_MEDIA) {
        dismissDialog()
    }
}
