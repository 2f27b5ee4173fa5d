/*
 * Keeps one pending action in companion state that an AdTask runs and then clears. trigger and
 * scheduleAds store the action and queue a new AdTask only when a MainActivity exists. submitAds
 * only stores it. A newer action replaces one not yet run, and a task with nothing stored does
 * nothing.
 */
package org.c2h4.afei.beauty.mainmodule.notify

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.TaskDispatch
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.mainmodule.MainActivity

class AdTask: TaskDispatch.Task("ad",1,true, {
    pendingAction?.invoke()
    /**
     * Cleared after running so a later AdTask does not repeat the same action.
     */
    pendingAction=null
}){
    companion object {
        private var pendingAction: (() -> Unit)? = null

        fun trigger(action: () -> Unit) {
            pendingAction = action
            launchIfMainVisible()
        }

        /**
         * Only keeps the jump; the caller, or the next MainActivity, queues the AdTask that runs it.
         */
        @JvmStatic
        fun submitAds(ads: Ads) {
            pendingAction = { AdsConstant.arrival(ads) }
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
            // Checks every activity in the list, so a MainActivity beneath another screen still
            // counts.
            if (ActivityUtils.getActivityList().filterIsInstance<MainActivity>().isNotEmpty()) {
                TaskDispatch.run {
                    // Each call adds a fresh AdTask and then starts dispatch.
                    addTasks(AdTask())
                    start()
                }
            }
        }
    }
}
