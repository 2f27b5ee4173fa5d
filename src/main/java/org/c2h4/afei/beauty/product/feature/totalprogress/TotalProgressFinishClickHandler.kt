/*
 * A click callback that drops taps while the shared enabled flag is false. Otherwise it launches
 * the finish click sequence in the supplied scope, and that sequence controls the flag.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel

class TotalProgressFinishClickHandler(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val data: PdtAskInterpretTotalProgressModel.ProdInfo?,
) : () -> Unit {
    override fun invoke() {
        // Taps that arrive during a run are discarded, not queued.
        if (!enabled.value) return
        coroutineScope.launch {
            TotalProgressFinishClickCoroutine(enabled, data).run()
        }
    }
}
