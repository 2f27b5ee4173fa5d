/*
 * Warms up CatTokenUtils at startup when both the AppInitializer enabled flag and the
 * initIfEnabled check pass.
 */
package org.c2h4.afei.beauty.appinit

import android.content.Context
import org.c2h4.afei.beauty.utils.CatTokenUtils

object UtilsInit : AppInitializer() {

    override fun init(context: Context) {
        if (AppInitializer.enabled && AppInitializer.initIfEnabled(context)) {
            // 初始化模块
            initUtils(context)
        }
    }

    @JvmStatic
    fun initUtils(context: Context) {
        CatTokenUtils.warmUp()
    }
}
