/*
 * Runs the delay and WeatherTrackCoroutine concurrently in the receiver scope and returns after
 * both, so it lasts at least leastTime.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.WeatherLocationCoroutine(leastTime: Long) {
    // 并行任务
    val adsDeferred = async { WeatherMinDelayCoroutine(leastTime) }
    val statDeferred = async { WeatherTrackCoroutine() }

    adsDeferred.await()
    statDeferred.await()
}
