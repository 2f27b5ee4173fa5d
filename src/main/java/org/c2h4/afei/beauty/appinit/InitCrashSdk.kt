/*
 * Passes the stored user uid to the LogX crash reporter on the shared app coroutine scope once the
 * initializer guard allows it, then logs success.
 */
package org.c2h4.afei.beauty.appinit

import android.content.Context
import kotlinx.coroutines.launch
import app.logx.LogX
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.LogUtils2

object InitCrashSdk : AppInitializer() {

    override fun init(context: Context) {
        // The && short-circuits, so initIfEnabled is only called when enabled is true.
        if (AppInitializer.enabled && AppInitializer.initIfEnabled(context)) {
            // 初始化模块
            initCrashSdk(context)
        }
    }

    @JvmStatic
    fun initCrashSdk(context: Context) {
        AppInitializer.appScope.launch {
            val uid = AppPreferences.getUid()
            // A uid of zero or less leaves the LogX uid untouched.
            if (uid > 0) {
                LogX.setUid(uid)
            }
            LogUtils2.logPlain("InitCrashSdk 初始化成功（自建崩溃上报）")
        }
    }
}
