/*
 * Wraps a cancel callback as a plain () -> Unit that launches a cooldown run in the given scope,
 * but only while enabled is true.
 */
package org.c2h4.afei.beauty.widgets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClickCooldownAction(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val onCancelClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Clicks that arrive while enabled is false are dropped, not queued.
        if (enabled.value) {
            coroutineScope.launch {
                CoroutineClickCooldown(enabled, onCancelClick)
            }
        }
    }
}
