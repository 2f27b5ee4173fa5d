/*
 * Runs onAdoptCat(false) as a throttled click action. The handler is itself a no-argument
 * function, and the shared enabled state decides whether each call to invoke does anything.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LargerGuideClickHandler(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val onAdoptCat: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        if (!enabled.value) return

        // Clicks stay disabled for at least one second while the action runs
        coroutineScope.launch {
            enabled.value = false
            // coroutineScope returns only when both children finish, so re-enabling waits for
            // whichever ends later, the one-second delay or the action; if either throws, the
            // exception propagates and enabled is not set back to true.
            coroutineScope {
                val delayJob = async { delay(1000) }
                val adoptCatJob = async { onAdoptCat(false) }
                delayJob.await()
                adoptCatJob.await()
            }
            enabled.value = true
        }
    }
}
