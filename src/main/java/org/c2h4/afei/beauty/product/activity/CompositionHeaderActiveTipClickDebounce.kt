/*
 * Holds enabled false while the active-tip wait runs, then sets it back to true.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

suspend fun CompositionHeaderActiveTipClickDebounce(enabled: MutableState<Boolean>) {
    enabled.setEnabled(false)
    coroutineScope {
        // Suspends until both the active tip and a 1000 ms delay have finished, so the disabled
        // span lasts at least one second.
        CompositionHeaderActiveTipClickWait(1000L)
    }
    enabled.setEnabled(true)
}
