/*
 * Debounces a click handler: while the shared enabled flag is true, invoking launches a coroutine
 * in the given scope that clears the flag, runs the safety-index tip and then restores the flag.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.utils.WebDialogLauncher

internal class EnabledClickAction(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        if (enabled.value) {
            scope.launch {
                // Further clicks are ignored until both the minimum delay and the action have finished.
                enabled.value = false
                coroutineScope {
                    // Running the timer and the tip side by side makes the lock last for whichever
                    // is longer, e.g. 1000 ms when the tip takes 300 ms.
                    val delay = async { delay(timeMillis = 1000) }
                    val task = async { WebDialogLauncher.showSafetyIndexTip() }
                    delay.await()
                    task.await()
                }
                enabled.value = true
            }
        }
    }
}
