/*
 * A skin-test settings screen. On every resume it fetches a MeasureSettingModel through
 * DiagnosisApi, keeps it in settings, and renders three things from it: the picture-storage switch
 * with its hint, the storage level name, and a push row. The push row shows one of three states.
 * Toggling the switch sends changeVisualSkinStatus. On both success and failure, the callback
 * writes AppPreferences, posts a SettingsChangedEvent, and redraws through updateStatusView. The
 * settings field is shared by updateStatusView, onPushClick and onStorageClick. Until a load
 * succeeds with a non-null model, the status view and the storage link do nothing, and push is
 * treated as not set.
 */
package org.c2h4.afei.beauty.checkmodule.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.lzy.okgo.model.BaseResponse
import app.api3.DiagnosisApi
import download.SettingsChangedEvent
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import notification.NotificationUtils
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.checkmodule.model.MeasureSettingModel
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.databinding.MeasureSkinSettingLayoutBinding
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.afei.beauty.widgets.MeasurePictureSettingSwitchButton
import org.greenrobot.eventbus.EventBus

/**
 * Registers this activity under the given path with ARouter, so it can be opened by path as well
 * as by start().
 */
@Route(path = "/test/skin/pic/settings")
class MeasurePictureSettingActivity : SwipeBackActivity() {

    companion object {

        /**
         * Starts MeasurePictureSettingActivity.
         *
         * @param activity Activity from which to start
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, MeasurePictureSettingActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Created on first use, by the first loadSettings or toggle.
     */
    private val presenter by lazy { DiagnosisApi() }

    // View binding
    private val binding: MeasureSkinSettingLayoutBinding by lazy { MeasureSkinSettingLayoutBinding.inflate(layoutInflater) }

    /**
     * The last model returned by the server. It is null before the first successful load, or when
     * the server returned null. onError does not clear it.
     */
    private var settings: MeasureSettingModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume lets the push row reflect changes made in the system
        // notification settings or on the notification screen that onPushClick opens.
        loadSettings()
    }

    private fun loadSettings() {
        presenter.getMeasureSetting(object : ResultCallback<MeasureSettingModel?> {
            override fun onSuccess(t: MeasureSettingModel?) {
                // Stored before rendering because updateStatusView reads this field. A null model
                // leaves the picture section's visibility as it was.
                settings = t
                t?.let {
                    binding.pictureLayout.visibility = View.VISIBLE
                    binding.tvHint.visibility = View.VISIBLE
                    // needAnimation is false here, so the switch is moved directly to the server's
                    // status.
                    updateStatusView(it.status, false)
                    binding.tvStorageLevelName.text = it.levelName
                }

                // The system notification check comes first. Even with hasPush true, the row shows
                // the red prompt when notifications are disabled at the system level.
                if (!NotificationUtils.isNotificationEnabled(this@MeasurePictureSettingActivity)) {
                    binding.tvPushAction.text = "未完成"
                    binding.tvPushAction.setTextColor(
                        ColorUtil.getColor(R.color.color_ff7f7f)
                    )

                    val drawable =
                        ContextCompat.getDrawable(
                            this@MeasurePictureSettingActivity,
                            R.drawable.settings_skintestsettings_list_right
                        )
                    drawable?.setTint(ColorUtil.getColor(R.color.color_ff7f7f))
                    binding.tvPushAction.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        drawable,
                        null
                    )
                } else if (t == null || !t.hasPush) {
                    binding.tvPushAction.text = "去设置"
                    binding.tvPushAction.setTextColor(
                        ColorUtil.getColor(R.color.color_ff64c8c8)
                    )
                    val drawable = ContextCompat.getDrawable(
                        this@MeasurePictureSettingActivity,
                        R.drawable.settings_skintestsettings_list_right
                    )
                    drawable?.setTint(
                        ColorUtil.getColor(R.color.color_ff64c8c8)
                    )
                    binding.tvPushAction.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        drawable,
                        null
                    )
                } else {
                    binding.tvPushAction.text = "已开启"
                    // All compound drawables are cleared because an earlier render may have left
                    // the arrow on this view.
                    binding.tvPushAction.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }
            }

            override fun onError() {
                // On error only the picture section and hint are hidden. The push row keeps
                // whatever it showed before.
                binding.pictureLayout.visibility = View.GONE
                binding.tvHint.visibility = View.GONE
            }

            override fun onFinish() {
            }
        })
    }

    private fun setupToolbar() {
        binding.toolbar.toolBack.setOnClickListener { onBackClick(it) }
        binding.toolbar.toolTitle.text = "测肤设置"
    }

    private fun setupListeners() {
        binding.tvPushAction.setOnClickListener { onPushClick(it) }
        binding.storageHelpLayout.setOnClickListener { onStorageClick(it) }
        // The switch reports the user's toggle through this listener, and each direction becomes
        // one server update.
        binding.switchButton.setIMeasureSwitchListener(object :
            MeasurePictureSettingSwitchButton.SwitchListener {
            override fun onSwitchOff() {
                updatePushEnabled(false)
            }

            override fun onSwitchOn() {
                updatePushEnabled(true)
            }

        })
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onPushClick(view: View) {
        // Mirrors the first two push-row states in loadSettings. In the "enabled" state a click
        // does nothing.
        if (!NotificationUtils.isNotificationEnabled(this)) {
            NotificationUtils.NotificationSettings.openSettings()
        } else if (settings == null || !settings!!.hasPush) {
            RouteNavigator.navigate("/test/add/skin/notification")
        }
    }

    private fun onStorageClick(view: View) {
        // Does nothing if no settings are loaded or they carry no storage_details. The analytics
        // event is also recorded only when there is a jump target.
        var jumpInfo = settings?.storage_details
        jumpInfo?.let {
            val ads = Ads()
            ads.jumpUid = it.jumpUid
            ads.jumpValue = it.jumpValue
            ads.title = "测肤图像储存"
            // Wraps the storage jump target in an Ads object so that the shared
            // AdsConstant.arrival handling can be reused.
            AdsConstant.arrival(ads)

            AnalyticsTracker.trackEventAlias(this, "我的-设置-测肤设置-储存权限说明")
        }
    }

    /**
     * Public, and called from the switch listener with the new position the user chose.
     */
    fun updatePushEnabled(enabled: Boolean) {
        presenter.changeVisualSkinStatus(enabled, object : ResultCallback<BaseResponse> {
            override fun onSuccess(t: BaseResponse) {
                AppPreferences.setSkinPicUnlocked(enabled)
                EventBus.getDefault().post(SettingsChangedEvent())
                // needAnimation is true here, so updateStatusView changes only the hint and
                // storage link. It leaves the switch where the user moved it.
                updateStatusView(enabled, true)
            }

            override fun onError() {
                // On failure the flag, status text and switch are set back to the state before the toggle.
                AppPreferences.setSkinPicUnlocked(!enabled)
                EventBus.getDefault().post(SettingsChangedEvent())
                // Example: turning on fails, so the flag is stored as false, the off hint shows,
                // the storage link hides, and turnOff() runs.
                updateStatusView(!enabled, false)
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * Does nothing when settings is null. enabled chooses between status_no_info and
     * status_off_info and shows or hides the storage link. The switch is driven only when
     * needAnimation is false.
     */
    fun updateStatusView(enabled: Boolean, needAnimation: Boolean) {
        settings?.let { settings ->
            if (enabled) {
                binding.tvHint.text = settings.status_no_info
                binding.storageHelpLayout.visibility = View.VISIBLE
                if (!needAnimation) {
                    binding.switchButton.turnOn()
                }
            } else {
                binding.tvHint.text = settings.status_off_info
                binding.storageHelpLayout.visibility = View.GONE
                if (!needAnimation) {
                    binding.switchButton.turnOff()
                }
            }
        }
    }

}
