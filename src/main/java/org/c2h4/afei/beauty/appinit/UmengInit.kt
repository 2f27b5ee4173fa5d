/*
 * Creates Umeng's share API instance with the application context when both AppInitializer checks
 * pass. initUmeng skips those checks when it is called directly.
 */
package org.c2h4.afei.beauty.appinit

import android.content.Context
import com.umeng.socialize.UMShareAPI

object UmengInit : AppInitializer() {

    override fun init(context: Context) {
        if (AppInitializer.enabled && AppInitializer.initIfEnabled(context)) {
            initUmeng(context)
        }
    }

    @JvmStatic
    fun initUmeng(context: Context) {
        UMShareAPI.get(context.applicationContext)
    }
}
