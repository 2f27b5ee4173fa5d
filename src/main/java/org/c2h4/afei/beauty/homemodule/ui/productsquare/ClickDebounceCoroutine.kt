package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

private class ClickDebounceCoroutine(
    private val enabledState: MutableState<Boolean>,
    private val onMoreClick: () -> Unit,
) {
    // Keeps the click disabled until the action has run and at least one second has passed.
    suspend operator fun invoke() {
        enabledState.value = false
        // coroutineScope returns only after both children finish, so re-enabling waits for them.
        // For example, a 200 ms click still stays disabled for 1000 ms.
        coroutineScope {
            AsyncClickCoroutine(
                leastTime = 1000,
                onMoreClick = onMoreClick,
            )(this)
        }
        enabledState.value = true
    }
}
