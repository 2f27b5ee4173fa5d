/*
 * Runs the fold toggle and a delay as two child coroutines in one coroutineScope, so run returns
 * only after both finish and lasts max(toggle time, leastTime).
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FoldParallelTask(
    private val leastTime: Long,
    private val state: HomeWeatherState,
    private val isFold: MutableState<Boolean>,
) {
    // Runs the toggle alongside a delay so the whole call lasts at least leastTime
    suspend fun run() = coroutineScope {
        val delayDeferred = async { FoldDelayTask(leastTime).run() }
        val toggleDeferred = async {
            val task = FoldToggleTrackingTask(
                state = state,
                isFold = isFold
            )
            task.run()
        }
        // With leastTime 1000 and an instant toggle, this await is where run spends about 1000 ms;
        // a failure in either child cancels the other.
        delayDeferred.await()
        toggleDeferred.await()
    }
}
