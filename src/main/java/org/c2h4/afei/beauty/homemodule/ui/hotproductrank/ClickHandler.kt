/*
 * Wraps a callback in a click handler that ignores repeat clicks: a click while the shared enabled
 * flag is true launches a coroutine that clears the flag, runs the callback alongside a one-second
 * delay, and sets the flag back once both finish.
 */
package org.c2h4.afei.beauty.homemodule.ui.hotproductrank

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class ClickHandler(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val onBackPressed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Clicks that arrive while the flag is false are dropped, not queued.
        if (enabled.value) {
            scope.launch {
                enabled.value = false
                // Ignores further clicks until both the action and at least one second have passed
                coroutineScope {
                    val minimumDelay = async { delay(1000) }
                    val backPressed = async { onBackPressed() }
                    minimumDelay.await()
                    backPressed.await()
                }
                enabled.value = true
            }
        }
    }
}
