/*
 * Clears enabled, runs openLocation beside a 1000 ms delay, and restores enabled only after both
 * finish.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

suspend fun WeatherLocationLaunch(enabled: MutableState<Boolean>, openLocation: () -> Unit) {
    enabled.value = false
    coroutineScope { WeatherLocationAsync(1000, openLocation) }
    enabled.value = true
}
