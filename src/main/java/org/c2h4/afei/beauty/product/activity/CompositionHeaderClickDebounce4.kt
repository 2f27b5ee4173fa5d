package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

/**
 * Wraps the wait in coroutineScope so both children finish before re-enabling.
 */
suspend fun CompositionHeaderClickDebounce4(enabled: MutableState<Boolean>) {
    enabled.setEnabled(false)
    coroutineScope {
        CompositionHeaderClickWait4(1000L)
    }
    enabled.setEnabled(true)
}
