/*
 * Builds a click lambda that launches the cooldown task in scope only while enabledState is true,
 * so repeat taps are ignored until it re-enables clicks.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun BrandHallClickHandler(
    scope: CoroutineScope,
    enabledState: MutableState<Boolean>,
    onBrandRankClick: () -> Unit
) = {
    if (enabledState.value) {
        scope.launch {
            brandHallClickCooldownTask(
                enabledState = enabledState,
                onBrandRankClick = onBrandRankClick
            )
        }
    }
}
