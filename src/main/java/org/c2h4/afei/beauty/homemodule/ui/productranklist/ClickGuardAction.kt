/*
 * Turns a close callback into a click handler that blocks repeat clicks. The launched coroutine
 * clears the shared enabled flag, runs requestClose alongside a one-second delay, and sets the
 * flag again only after both have completed.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ClickGuardAction(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val requestClose: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Clicks that arrive while the flag is false are dropped, not queued.
        if (!enabled.value) return

        scope.launch {
            enabled.value = false
            // Closing runs at once, but further clicks stay blocked for at least one second.
            coroutineScope {
                val delayJob = async { delay(1000) }
                val closeJob = async { requestClose() }
                delayJob.await()
                closeJob.await()
            }
            enabled.value = true
        }
    }
}
