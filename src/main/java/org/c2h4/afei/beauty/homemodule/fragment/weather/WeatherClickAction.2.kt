package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WeatherClickAction(
    private val scope: CoroutineScope,
    private val enabledState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        val isEnabled = getWeatherEnabled(enabledState = enabledState)
        // Only launches when getWeatherEnabled returns true; the launched coroutine sets the state
        // to disabled itself.
        if (isEnabled) {
            scope.launch {
                WeatherEnableCoroutine(enabledState)
            }
        }
    }
}
