/*
 * Registers the device with Umeng push, using the application context, when both AppInitializer
 * checks pass. The result goes only to the debug log under the "push" tag: the device token on
 * success, or the code and message on failure.
 */
package org.c2h4.afei.beauty.appinit

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

object UmengPushInit : AppInitializer() {

    override fun init(context: Context) {
        if (AppInitializer.enabled && AppInitializer.initIfEnabled(context)) {
            registerPush(context)
        }
    }

    @JvmStatic
    fun registerPush(context: Context) {
        PushAgent.getInstance(context.applicationContext).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                LogUtils.dTag("push", "注册成功：$deviceToken")
            }

            override fun onFailure(code: String, message: String) {
                LogUtils.dTag("push", "注册失败：$code $message")
            }
        })
    }
}
