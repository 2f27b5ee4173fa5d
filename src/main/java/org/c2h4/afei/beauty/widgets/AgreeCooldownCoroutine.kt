/*
 * Sets enabled to false, runs the agree callback with a one-second minimum duration, then sets
 * enabled back to true.
 */
package org.c2h4.afei.beauty.widgets

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
internal suspend fun CoroutineAgreeCooldown(
    enabled: MutableState<Boolean>,
    onAgreeClick: () -> Unit
) {
    enabled.value = false
    CoroutineAgreeWithDelay(1000L, onAgreeClick)
    enabled.value = true
}
