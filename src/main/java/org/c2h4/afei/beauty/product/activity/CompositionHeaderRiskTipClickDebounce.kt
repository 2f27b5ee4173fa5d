/*
 * Holds enabled false while the risk-tip wait runs, then sets it back to true.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

suspend fun CompositionHeaderRiskTipClickDebounce(enabled: MutableState<Boolean>) {
    enabled.setEnabled(false)
    coroutineScope {
        // Waits for both the risk tip and a 1000 ms delay, so at least a second passes.
        CompositionHeaderRiskTipClickWait(1000L)
    }
    enabled.setEnabled(true)
}
