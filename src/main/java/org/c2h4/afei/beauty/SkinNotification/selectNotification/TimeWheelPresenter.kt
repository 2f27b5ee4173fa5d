/*
 * Drives the reminder picker. It builds zero-padded labels for the hour and minute wheels and maps
 * between the day toggles and the four repeat presets. It also turns the picked values into create
 * or delete calls on NotificationApi. It reads and changes the toggles held by the view, and
 * relies on their order and their tags 0 to 6.
 */
package org.c2h4.afei.beauty.SkinNotification.selectNotification

import notification.NotificationApi
import notification.NotificationUtils
import org.c2h4.afei.beauty.utils.LogUtils2
import mvp.BasePresenter

class TimeWheelPresenter : BasePresenter<TimeWheelView>(), TimeWheelContract {

    private val scheduler = NotificationApi()

    override fun onDestroy() {}

    override fun getMinuteList(range: IntRange): Array<String> {
        val timeList = mutableListOf<String>()
        // Ranges ending past 24 count as minutes and step by five, so 0..55 gives 00, 05 up to 55.
        // Hour ranges step by one.
        val step = if (range.last > 24) 5 else 1
        for (i in range step step) {
            if (i < 10) {
                timeList.add("0$i")
            } else {
                timeList.add(i.toString())
            }
        }
        return timeList.toTypedArray()
    }

    fun deleteNotification(uid: Int) {
        scheduler.deleteNotification(uid)
    }

    fun saveNotification() {
        // Saving needs at least one day and then notification permission; failing either check
        // returns before anything is created.
        val filterResult = view.getViewList().filter { it.isSelected }
        if (filterResult.isEmpty()) {
            view.showToast2("还未选择哪几天提醒哦~")
            return
        }
        //检查通知权限是否开启
        val isHaveNotificationPermission = NotificationUtils.isNotificationEnabled(view.context)
        if (!isHaveNotificationPermission) {
            //没有打开通知权限
            view.showPermissionDialog()
            LogUtils2.logInfo("TAG", "没有开启通知权限")
            return
        }
        scheduler.createNotification(view.getNotificationItem())
    }

    /**
     * The range follows the clock format: 0..23 for a 24-hour clock and 1..12 otherwise.
     */
    fun getHourList(): Array<String> = if (NotificationUtils.is24HourFormat(view.context)) getMinuteList(0..23) else getMinuteList(1..12)
    /**
     * Pads one-digit input so "7" matches "07", which is index 6 in the 1..12 list. Returns 0 when
     * nothing matches.
     */
    fun indexOfValue(array: Array<String>, content: String): Int {
        var tempContent = content
        if (tempContent.length == 1) {
            tempContent = "0$tempContent"
        }
        for (i in array.indices) {
            val temp = array[i]
            if (temp == tempContent) {
                return i
            }
        }
        return 0
    }

    fun updateRepeatMode() {
        // The filtered list keeps view order, so the tag checks work by position: exactly 5 and 6
        // give mode 3, and exactly 0 to 4 give mode 2.
        val filter = view.getViewList().filter { it.isSelected }
        if (filter.size == 7) {
            view.onRepeatModeChanged(1)
        } else if (filter.size == 2 && filter[0].tag == 5 && filter[1].tag == 6) {
            view.onRepeatModeChanged(3)
        } else if (filter.size == 5 && filter[0].tag == 0 && filter[1].tag == 1 && filter[2].tag == 2 && filter[3].tag == 3 && filter[4].tag == 4) {
            view.onRepeatModeChanged(2)
        } else {
            view.onRepeatModeChanged(4)
        }
    }

    /**
     * Indices follow toggle order; preset 4 clears every day for manual picking.
     */
    fun selectPresetDays(index: Int) {
        val viewList = view.getViewList()
        when (index) {
            1 -> { // 每天
                viewList.forEach { it.isSelected = true }
            }
            2 -> { // 周一到周五
                viewList.forEachIndexed { i, view -> view.isSelected = i <= 4 }
            }
            3 -> { // 六、日
                viewList.forEachIndexed { i, view -> view.isSelected = i > 4 }
            }
            4 -> { // 自定义
                viewList.forEach { it.isSelected = false }
            }
        }
    }
}
