/*
 * Holds enabled false while the agree callback and a 1000 ms delay both finish.
 */
package org.c2h4.afei.beauty.widgets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun CoroutineScope.AgreeClickDebounce(
    enabled: MutableState<Boolean>,
    onAgreeClick: () -> Unit
) {
    enabled.value = false
    coroutineScope {
        AgreeWithMinimumDelay(1000L, onAgreeClick)
    }
    // Skipped if either child throws.
    enabled.value = true
}
