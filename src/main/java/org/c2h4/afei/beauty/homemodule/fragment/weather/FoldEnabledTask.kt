/*
 * Wraps one fold toggle between clearing and restoring the shared enabled flag, so click actions
 * ignore taps for at least 1000 ms.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState

class FoldEnabledTask(
    private val enabled: MutableState<Boolean>,
    private val state: HomeWeatherState,
    private val isFold: MutableState<Boolean>,
) {
    // Blocks further clicks until the work has finished
    suspend fun run() {
        enabled.value = false
        val task = FoldParallelTask(
            leastTime = 1000,
            state = state,
            isFold = isFold
        )
        task.run()
        // Not reached if task.run() throws or is cancelled, so enabled then stays false.
        enabled.value = true
    }
}
