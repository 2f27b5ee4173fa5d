package org.c2h4.afei.beauty.homemodule.fragment.weather

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Runs the minimum wait and the location opening side by side and waits for both.
suspend fun CoroutineScope.WeatherLocationAsync(leastTime: Long, openLocation: () -> Unit) {
    val delayed = async { WeatherLocationDelay(leastTime) }
    val opening = async { WeatherLocationOpenLocation(openLocation) }
    // Returns only after both finish, so the caller waits at least leastTime.
    delayed.await()
    opening.await()
}
