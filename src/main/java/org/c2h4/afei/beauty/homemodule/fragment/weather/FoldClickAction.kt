/*
 * Turns a fold-icon click into a coroutine that runs FoldEnabledTask, which toggles isFold and
 * tracks the click, while the shared enabled flag makes clicks during a run do nothing.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FoldClickAction(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val state: HomeWeatherState,
    private val isFold: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // enabled is cleared only inside the launched coroutine, by FoldEnabledTask, not here.
        if (enabled.value) {
            scope.launch {
                FoldEnabledTask(
                    enabled = enabled,
                    state = state,
                    isFold = isFold
                ).run()
            }
        }
    }
}
