/*
 * Starts the TalkingData analytics SDK with the application context when both AppInitializer
 * checks pass. initTalkingData skips those checks when it is called directly.
 */
package org.c2h4.afei.beauty.appinit

import android.content.Context
import com.tendcloud.tenddata.TalkingDataSDK

object TalkingDataInit : AppInitializer() {

    override fun init(context: Context) {
        if (AppInitializer.enabled && AppInitializer.initIfEnabled(context)) {
            initTalkingData(context)
        }
    }

    @JvmStatic
    fun initTalkingData(context: Context) {
        TalkingDataSDK.init(context.applicationContext)
    }
}
