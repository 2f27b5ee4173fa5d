package org.c2h4.afei.beauty.homemodule.fragment.weather

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Runs the minimum wait and the arrival call side by side and waits for both.
suspend fun CoroutineScope.LottieCatClickAsync(leastTime: Long) {
    val delayed = async { LottieCatDelay(leastTime) }
    val arrival = async { LottieCatArrival() }
    // Both awaited, so the caller resumes no sooner than leastTime.
    delayed.await()
    arrival.await()
}
