package org.c2h4.afei.beauty.mainmodule.notify

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.TaskDispatch
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.mainmodule.MainActivity

class AdTask: TaskDispatch.Task("ad",1,true, {
    /**
     * Cleared after running so a later AdTask does not repeat the same action.
     */
    pendingAction?.invoke()
    pendingAction=null
}){
    companion object {
        /**
         * Holds only the latest action; scheduling again before the task runs replaces the earlier
         * one.
         */
        private var pendingAction: (() -> Unit)? = null

        fun scheduleWithAction(action: () -> Unit) {
            pendingAction = action
            launchIfMainVisible()
        }

        /**
         * 只有在MainActivity已启动时才会执行
         */
        @JvmStatic
        fun scheduleAds(ads: Ads) {
            LogUtils.dTag("Notification", "AdTask执行")
            pendingAction = { AdsConstant.arrival(ads) }
            launchIfMainVisible()
        }

        private fun launchIfMainVisible() {
            LogUtils.dTag("Notification", "AdTask尝试启动")
            // With no MainActivity, nothing is dispatched and the action stays pending.
            if (ActivityUtils.getActivityList().filterIsInstance<MainActivity>().isNotEmpty()) {
                TaskDispatch.instance.run {
                    addTasks(AdTask())
                    start()
                }
            }
        }
    }
}
