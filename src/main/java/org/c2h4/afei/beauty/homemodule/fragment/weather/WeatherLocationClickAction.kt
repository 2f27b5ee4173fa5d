/*
 * Location click handler: returns early while enabled is false, else launches
 * WeatherLocationLaunch in scope, which blocks repeat taps for at least one second.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WeatherLocationClickAction(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val openLocation: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!enabled.value) return
        scope.launch { WeatherLocationLaunch(enabled, openLocation) }
    }
}
