package org.c2h4.afei.beauty.homemodule.fragment.weather

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class WeatherParallelAdsTask(private val leastTime: Long) {
    // Runs the action alongside a delay so the whole call lasts at least leastTime
    suspend fun run() = coroutineScope {
        // Both children start before either await, so the action runs during the delay.
        val delayDeferred = async { WeatherDelayTask(leastTime).run() }
        val adsDeferred = async { WeatherArrivalTask().run() }
        // The call lasts as long as the slower child, e.g. at least 1000 ms.
        delayDeferred.await()
        adsDeferred.await()
    }
}
