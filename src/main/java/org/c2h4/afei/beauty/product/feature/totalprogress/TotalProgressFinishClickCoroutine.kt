/*
 * Clears the shared enabled flag, runs the wait-and-navigate step with a 1000 ms minimum inside a
 * child scope, and sets the flag again once both child jobs finish.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel

class TotalProgressFinishClickCoroutine(
    private val enabled: MutableState<Boolean>,
    private val data: PdtAskInterpretTotalProgressModel.ProdInfo?,
) {
    suspend fun run() {
        enabled.value = false
        // coroutineScope returns only after every async child completes. If one throws, the flag
        // is not restored.
        coroutineScope {
            TotalProgressFinishWaitCoroutine(
                leastTime = 1000,
                data = data
            ).run(this)
        }
        enabled.value = true
    }
}
