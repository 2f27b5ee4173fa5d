/*
 * Wraps a click callback as a plain () -> Unit. Clicks are ignored while enabledState is false. An
 * accepted click holds the flag false until onMoreClick and a one-second delay have both finished,
 * so repeated taps run the callback at most once per window.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnabledClickLambda(
    private val scope: CoroutineScope,
    private val enabledState: MutableState<Boolean>,
    private val onMoreClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Clicks that arrive while a previous run is in progress are dropped, not queued.
        if (!enabledState.value) {
            return
        }

        scope.launch {
            enabledState.value = false

            // Keep the click disabled for at least 1000 ms while the action runs
            coroutineScope {
                val delayJob = async { delay(1000) }
                val moreClickJob = async { onMoreClick() }
                delayJob.await()
                moreClickJob.await()
            }

            enabledState.value = true
        }
    }
}
