/*
 * Click callback that, only while the shared enabled state is true, launches a coroutine that
 * closes that gate, shares with a one-second minimum, then reopens it.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClickHandler(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val onShare: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        if (enabled.isEnabled()) {
            scope.launch {
                EnableDebounceCoroutine(enabled, onShare).run()
            }
        }
    }
}
