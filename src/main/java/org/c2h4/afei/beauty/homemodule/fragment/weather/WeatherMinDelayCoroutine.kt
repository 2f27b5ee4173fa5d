/*
 * Suspends for leastTime milliseconds, the minimum span the click stays disabled.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import kotlinx.coroutines.delay

suspend fun WeatherMinDelayCoroutine(leastTime: Long) {
    delay(leastTime)
}
