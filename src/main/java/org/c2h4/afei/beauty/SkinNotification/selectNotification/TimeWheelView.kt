/*
 * Lists what the presenter needs from the screen: the day toggles, the assembled reminder, the
 * permission prompt, repeat-mode feedback and toasts.
 */
package org.c2h4.afei.beauty.SkinNotification.selectNotification

import android.view.View
import org.c2h4.afei.beauty.SkinNotification.model.SkinNotificationItemModel
import mvp.BaseView

interface TimeWheelView : BaseView<TimeWheelContract> {
    fun getViewList(): MutableList<View>
    fun getNotificationItem(): SkinNotificationItemModel.NotifiSchedule
    fun showPermissionDialog()
    fun onRepeatModeChanged(mode: Int)
    fun showToast2(msg: String)
}
