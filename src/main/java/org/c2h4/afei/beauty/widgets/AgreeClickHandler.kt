/*
 * Wraps the agree callback as a click handler that ignores clicks while enabled is false.
 */
package org.c2h4.afei.beauty.widgets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AgreeClickHandler(
    val coroutineScope: CoroutineScope,
    val enabled: MutableState<Boolean>,
    val onAgreeClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (enabled.value) {
            // Each accepted click launches a debounce that keeps enabled off until it finishes.
            coroutineScope.launch {
                AgreeClickDebounce(enabled, onAgreeClick)
            }
        }
    }
}
