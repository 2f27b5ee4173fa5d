/*
 * Turns a weather click into a coroutine running WeatherEnabledTask, which clears enabled for at
 * least 1000 ms around the home arrival report, so clicks meanwhile do nothing.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WeatherClickAction(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (enabled.value) {
            scope.launch {
                WeatherEnabledTask(enabled).run()
            }
        }
    }
}
