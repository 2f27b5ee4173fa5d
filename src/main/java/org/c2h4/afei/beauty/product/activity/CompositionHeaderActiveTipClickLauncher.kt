/*
 * Click handler usable wherever a () -> Unit is expected: when enabled reads true, it starts the
 * active-tip debounce in the supplied scope and returns at once without suspending.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CompositionHeaderActiveTipClickLauncher(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Clicks that arrive while the debounce holds enabled false are dropped here.
        if (enabled.isEnabled()) {
            coroutineScope.launch {
                CompositionHeaderActiveTipClickDebounce(enabled)
            }
        }
    }
}
