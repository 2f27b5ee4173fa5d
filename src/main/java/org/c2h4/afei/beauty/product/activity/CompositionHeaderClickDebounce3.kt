package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

/**
 * The flag stays false until both the delay and the dialog call finish.
 */
suspend fun CompositionHeaderClickDebounce3(enabled: MutableState<Boolean>) {
    setClickEnabled3(enabled, false)
    coroutineScope {
        CompositionHeaderClickWait3(1000L)
    }
    setClickEnabled3(enabled, true)
}
