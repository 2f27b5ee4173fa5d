/*
 * Wraps an agree callback as a plain () -> Unit that launches a cooldown run in the given scope,
 * but only while enabled is true.
 */
package org.c2h4.afei.beauty.widgets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AgreeCooldownAction(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val onAgreeClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Clicks that arrive while enabled is false are dropped, not queued.
        if (enabled.value) {
            coroutineScope.launch {
                CoroutineAgreeCooldown(enabled, onAgreeClick)
            }
        }
    }
}
