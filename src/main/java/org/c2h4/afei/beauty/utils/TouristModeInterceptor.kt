/*
 * Blocks routes that are not marked for tourists while the privacy-dialog value is 2. A postcard
 * passes if it is null or its extra has bit 0x10 set. Otherwise navigation is interrupted, and an
 * unlock dialog appears if the top activity is a FragmentActivity. Outside tourist mode, every
 * postcard continues.
 */
package org.c2h4.afei.beauty.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.blankj.utilcode.util.ActivityUtils
import org.c2h4.afei.beauty.commonmodule.feature.tourist.TouristUnlockDialog

/**
 * 游客模式拦截器
 */
@Interceptor(name = "游客模式", priority = 1)
class TouristModeInterceptor : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // 2：游客模式
        if (AppPreferences.getPrivacyDialog() == 2) {
            // 检查是否需要拦截（extra 的 0x10 位表示游客模式下可访问）
            val isSupportedPath = postcard == null || (postcard.extra and 0x10) != 0

            // Example: extra 0x11 contains bit 0x10 and continues; extra 0x01 lacks it and is
            // blocked.
            if (!isSupportedPath) {
                // 拦截并显示解锁弹窗
                callback?.onInterrupt(Throwable("游客模式:${postcard?.path}"))

                // 显示解锁弹窗
                ActivityUtils.getTopActivity()?.let { activity ->
                    if (activity is FragmentActivity) {
                        // When the top activity is not a FragmentActivity, no dialog appears, but
                        // the route is still interrupted.
                        TouristUnlockDialog().show(
                            activity.supportFragmentManager,
                            "TouristUnlockDialog"
                        )
                    }
                }
            } else {
                // 放行
                callback?.onContinue(postcard)
            }
        } else {
            // 放行
            callback?.onContinue(postcard)
        }
    }

    override fun init(context: Context?) {
    }
}
