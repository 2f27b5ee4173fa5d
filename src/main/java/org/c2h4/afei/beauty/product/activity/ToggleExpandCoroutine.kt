/*
 * Inverts the shared isExpand state once per call, without suspending.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ToggleExpandCoroutine(
    private val isExpand: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Reads and then writes back the negation, so true becomes false and false becomes true.
        NoRippleClickable.setExpanded(isExpand, !NoRippleClickable.isExpanded(isExpand))
    }
}
