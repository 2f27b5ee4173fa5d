/*
 * Click handler usable wherever a () -> Unit is expected: when enabled reads true, it launches the
 * risk-tip debounce in the given scope and returns at once.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CompositionHeaderRiskTipClickLauncher(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Clicks made while the debounce keeps enabled false are dropped.
        if (enabled.isEnabled()) {
            coroutineScope.launch {
                CompositionHeaderRiskTipClickDebounce(enabled)
            }
        }
    }
}
