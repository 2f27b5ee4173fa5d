/*
 * Runs one click's work by turning the enabled gate off, then toggling isExpand alongside a
 * minimum wait of 1000, and finally turning the gate back on.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class DebounceClickCoroutine(
    private val enabled: MutableState<Boolean>,
    private val isExpand: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    // Blocks further clicks until the toggle and its minimum delay have completed.
    override suspend fun invoke(scope: CoroutineScope) {
        NoRippleClickable.setExpanded(enabled, false)
        // coroutineScope suspends until both child tasks finish, so re-enabling waits for
        // whichever of the wait and the toggle ends later.
        coroutineScope { ExpandAfterDelayCoroutine(1000, isExpand)(this) }
        NoRippleClickable.setExpanded(enabled, true)
    }
}
