/*
 * Behaves the same as ClickHandler. A tap shows the risk-acne tip, and the caller-owned Compose
 * flag stays false until both the one-second delay and the tip call finish.
 */
package org.c2h4.afei.beauty.product.feature.compositionreport

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.utils.WebDialogLauncher

class ClickHandlerAlt(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        // A false flag means a run is still pending, so the tap is ignored.
        if(enabled.value.not()){
            return
        }
        scope.launch {
            // Ignore further clicks until both the minimum delay and the action have finished
            enabled.value = false
            // The delay and the tip run at the same time. The wait lasts max(1000 ms, tip time)
            // instead of their sum.
            coroutineScope {
                val delayJob = async {
                    delay(1000)
                }
                val tipJob =
                    async {
                        WebDialogLauncher.showRiskAcneTip()
                    }
                delayJob.await()
                tipJob.await()
            }

            enabled.value = true
        }
    }
}
