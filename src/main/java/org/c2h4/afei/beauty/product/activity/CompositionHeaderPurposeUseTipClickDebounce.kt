/*
 * Holds enabled false while the purpose-use tip wait runs, then sets it back to true.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

suspend fun CompositionHeaderPurposeUseTipClickDebounce(enabled: MutableState<Boolean>) {
    enabled.setEnabled(false)
    coroutineScope {
        // Returns only after both the purpose-use tip and a 1000 ms delay finish.
        CompositionHeaderPurposeUseTipClickWait(1000L)
    }
    enabled.setEnabled(true)
}
