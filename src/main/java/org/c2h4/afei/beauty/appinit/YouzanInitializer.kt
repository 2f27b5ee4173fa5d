package org.c2h4.afei.beauty.appinit

import android.content.Context
import com.youzan.androidsdk.YouzanSDK

object YouzanInitializer : AppInitializer() {

    override fun init(context: Context) {
        if (AppInitializer.enabled && AppInitializer.initIfEnabled(context)) {
            initSdk(context) {}
        }
    }

    /**
     * Starts the shop SDK; onReady runs once it is ready.
     */
    @JvmStatic
    fun initSdk(context: Context, onReady: () -> Unit) {
        YouzanSDK.init(context.applicationContext) { onReady() }
    }
}
