/*
 * Suspends for leastTime milliseconds, setting WeatherParallelAdsTask's minimum duration.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import kotlinx.coroutines.delay

class WeatherDelayTask(private val leastTime: Long) {
    suspend fun run() {
        delay(leastTime)
    }
}
