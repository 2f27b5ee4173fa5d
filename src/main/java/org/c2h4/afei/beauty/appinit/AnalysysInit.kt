/*
 * Starts the Allegro analytics client at app startup and reports a launch event. It also
 * re-initializes Allegro whenever a StateEvent is posted on the default EventBus.
 */
package org.c2h4.afei.beauty.appinit

import android.content.Context
import com.blankj.utilcode.util.Utils
import download.StateEvent
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object AnalysysInit : AppInitializer() {

    override fun init(context: Context) {
        if (AppInitializer.enabled && AppInitializer.initIfEnabled(context)) {
            // 初始化模块
            initAnalysys(context)
        }
    }

    @JvmStatic
    fun initAnalysys(context: Context) {
        // The registration check stops repeat calls from registering this object twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        Allegro.init(context)
        Allegro.setDbEnabled(false)
        Allegro.report("其他", "页面", "APP通用启动项", "启动")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: StateEvent) {
        Allegro.init(Utils.getApp())
    }
}
