/*
 * Click handler usable wherever a () -> Unit is expected: when enabled reads true, it starts the
 * purpose-use tip debounce in the given scope and returns immediately.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CompositionHeaderPurposeUseTipClickLauncher(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Clicks made while the debounce keeps enabled false are ignored.
        if (enabled.isEnabled()) {
            coroutineScope.launch {
                CompositionHeaderPurposeUseTipClickDebounce(enabled)
            }
        }
    }
}
