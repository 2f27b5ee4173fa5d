/*
 * Click callback for the no-ripple modifier that starts one toggle run in the given scope whenever
 * the shared enabled flag reads true.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClickAction(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val isExpand: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Clicks arriving while enabled is false are ignored rather than queued.
        if (NoRippleClickable.isExpanded(enabled)) {
            coroutineScope.launch { DebounceClickCoroutine(enabled, isExpand)(this) }
        }
    }
}
