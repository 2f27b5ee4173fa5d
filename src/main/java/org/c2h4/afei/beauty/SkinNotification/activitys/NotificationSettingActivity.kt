/*
 * Shows the notification settings screen, covering both the system notification permission and one
 * server-side toggle. onCreate creates the NotificationApi, fetches the saved setting to preset
 * the switch, then wires the click listeners. Each onResume reads whether system notifications are
 * enabled and redraws the hint and the "open" label, so changes made in system settings show up on
 * return. Tapping the label either requests the permission or opens system settings. Flipping the
 * switch sends the new state to the server through changeSetting.
 */
package org.c2h4.afei.beauty.SkinNotification.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.lzy.okgo.model.BaseResponse

import me.imid.swipebacklayout.lib.app.SwipeBackActivity

import notification.NotificationApi

import notification.NotificationUtils

import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.SkinNotification.model.NotificationStatusModel
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.databinding.NotificationSettingLayoutBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.utils.PermissionRequester
import org.c2h4.afei.beauty.utils.PermissionStatusModel
import org.c2h4.afei.beauty.widgets.TagNotificationSwitchButtonView

@Route(path = "/setting/notificationService")
class NotificationSettingActivity : SwipeBackActivity() {

    /**
     * Assigned in onCreate before initView and the listeners can use it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationService: NotificationApi
    private val bindingDelegate = ActivityDataBindingDelegate(this, NotificationSettingLayoutBinding::class.java)
    private val binding by bindingDelegate

    /**
     * When notifications are off, it logs an analytics event and requests the permission with a
     * rationale, redrawing only after the request completes. When they are on, it opens system
     * settings so the user can turn them off. The immediate redraw there still sees the old state;
     * onResume redraws again when the user comes back.
     */
    private fun requestNotificationPermission() {
        if (!NotificationUtils.isNotificationEnabled(this)) {
            AnalyticsTracker.trackEvent(App.getInstance().applicationContext, "我的-设置-通知设置-通知权限-去开启")
            PermissionRequester.requestPermissionsThen(
                this,
                arrayOf(PermissionStatusModel.ofNotification("开启权限以接收关注功能/服务/作者的消息通知")),
                { updateStatusViews() }
            )
        } else {
            NotificationUtils.NotificationSettings.openSettings()
            updateStatusViews()
        }
    }

    /**
     * The enabled branch clears all compound drawables because the same TextView may still carry
     * the arrow from an earlier call made while notifications were disabled.
     */
    private fun updateStatusViews() {
        if (NotificationUtils.isNotificationEnabled(this)) {
            binding.tvHint.text = "关闭消息通知，会错过重要消息，你可在“系统设置 - 应用管理 - 你今天真好看 - 通知”中进行更改"
            binding.tvOpen.text = "已开启"
            binding.tvOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            binding.tvHint.text = "开启消息通知，不错过重要消息，你可在“系统设置-应用管理-你今天真好看-通知”中进行更改"
            binding.tvOpen.text = "去开启"
            binding.tvOpen.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(this, R.drawable.settings_skintestsettings_list_right), null
            )
            // This value is in pixels, not dp, and is set only in the disabled branch where the
            // arrow drawable exists.
            binding.tvOpen.compoundDrawablePadding = 4
        }
    }

    private fun bindListeners() {
        binding.tvOpen.setOnClickListener {
            requestNotificationPermission()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Each callback sends the new state and also logs its own analytics event, so every flip
        // produces one request and one event.
        binding.switchButton.setISkinSwitchListener(object : TagNotificationSwitchButtonView.SwitchStateListener {
            override fun onSwitchOff() {
                // Type 1 is the value sent for this switch. ToggleCallback only shows a message on
                // failure; the switch keeps its new position whatever the server returns.
                updateNotificationStatus(1, false)
                AnalyticsTracker.trackEvent(App.getInstance().applicationContext, "我的-设置-通知设置-通知权限-关注的作者发布新文章-关闭")

            }

            override fun onSwitchOn() {
                updateNotificationStatus(1, true)
                AnalyticsTracker.trackEvent(App.getInstance().applicationContext, "我的-设置-通知设置-通知权限-关注的作者发布新文章-开启")
            }
        })

    }

    /**
     * The lock is held only while the request is handed to changeSetting, and each call gets a
     * fresh ToggleCallback.
     */
    @Synchronized
    private fun updateNotificationStatus(type: Int, isEnable: Boolean) {
        notificationService.changeSetting(type, isEnable, ToggleCallback())
    }

    private fun initView() {
        // Only a successful response whose status has followUserArticleUpdate == true changes the
        // UI. A null response, null status, false, or an error leave the switch in its layout
        // default, because onError and onFinish do nothing.
        notificationService.fetchSettingStatus(object : ResultCallback<NotificationStatusModel?> {
            override fun onError() {
            }

            override fun onFinish() {
            }

            override fun onSuccess(response: NotificationStatusModel?) {
                if (response != null) {
                    if (response.status?.followUserArticleUpdate == true) {
                        binding.switchButton.setDefaultOn()
                    }
                }
            }
        })
    }

    /**
     * notificationService must be assigned before initView fetches with it and before any listener
     * can reach updateNotificationStatus.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification_setting_layout)
        notificationService = NotificationApi()
        initView()
        bindListeners()
    }


    /**
     * It is a nested class rather than an inner one, so it holds no reference to the activity. It
     * uses the application context for the toast.
     */
    class ToggleCallback : ResultCallback<BaseResponse> {
        override fun onFinish() {}
        override fun onSuccess(data: BaseResponse) {
        }

        override fun onError() {
            Toast.makeText(App.getInstance().applicationContext, "设置失败，请检查网络后重试", Toast.LENGTH_SHORT).show()
        }
    }

    companion object Launcher {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NotificationSettingActivity::class.java))
        }
    }

    /**
     * Runs on every return to the foreground, including after the permission dialog or system
     * settings, so the label always reflects the current permission.
     */
    override fun onResume() {
        super.onResume()
        updateStatusViews()
    }

}
