/*
 * Cat click handler: returns early while enabled is false, else launches LottieCatClickLaunch in
 * scope, which keeps enabled false until it finishes.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LottieCatClickAction(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!enabled.value) return
        scope.launch { LottieCatClickLaunch(enabled) }
    }
}
