/*
 * Listener for the notification permission dialog shown by the follow bridge call. Each button
 * logs an analytics event with the activity's base context; only the commit button also opens the
 * system notification settings.
 */
package org.c2h4.afei.beauty.commonmodule.activity

import notification.NotificationUtils
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.widgets.PermissionNotifyDialog

class PermissionDialogCallback(private val activity: CommonWebActivity) : PermissionNotifyDialog.OnPermissionListener {

    override fun onCommit() {
        AnalyticsTracker.trackEvent(activity.baseContext, "首页-文章内页-通知权限申请-去设置")
        NotificationUtils.NotificationSettings.openSettings()
    }

    override fun onClose() {
        AnalyticsTracker.trackEvent(activity.baseContext, "首页-文章内页-通知权限申请-关闭")
    }
}
