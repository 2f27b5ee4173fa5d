/*
 * Sets enabled to false, runs the cancel callback through CoroutineClickWithDelay with leastTime
 * 1000, then sets enabled back to true.
 */
package org.c2h4.afei.beauty.widgets

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
internal suspend fun CoroutineClickCooldown(
    enabled: MutableState<Boolean>,
    onCancelClick: () -> Unit
) {
    enabled.value = false
    CoroutineClickWithDelay(1000L, onCancelClick)
    enabled.value = true
}
