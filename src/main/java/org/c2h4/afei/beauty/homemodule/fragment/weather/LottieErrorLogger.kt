/*
 * Lottie failure listener that logs each received Throwable at debug level under the tag Lottie.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import com.airbnb.lottie.LottieListener
import com.blankj.utilcode.util.LogUtils

private object LottieErrorLogger : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        LogUtils.dTag("Lottie", result)
    }
}
