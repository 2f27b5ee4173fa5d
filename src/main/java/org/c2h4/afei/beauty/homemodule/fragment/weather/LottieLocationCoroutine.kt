/*
 * Runs the delay and the tracking concurrently in the receiver scope; it returns after both
 * finish, so it lasts at least leastTime.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.LottieLocationCoroutine(leastTime: Long) {
    val adsDeferred = async { LottieMinDelayCoroutine(leastTime) }

    // 并行：统计上报
    val statDeferred = async { LottieLoginTrackCoroutine() }

    adsDeferred.await()
    statDeferred.await()
}
