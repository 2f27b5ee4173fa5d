/*
 * A click callback that starts a guarded tip click in scope, but only while enabled is true.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TipClickHandler(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val tipClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // Clicks that arrive while enabled is false are dropped, not queued.
        if (enabled.value) {
            scope.launch {
                TipClickGuardJob(enabled, tipClick).run { invoke() }
            }
        }
    }
}
