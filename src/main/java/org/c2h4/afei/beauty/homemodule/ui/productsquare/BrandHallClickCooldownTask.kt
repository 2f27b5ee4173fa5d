package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.runtime.MutableState

// Keeps clicks disabled until the action and the minimum delay have both finished.
internal suspend fun brandHallClickCooldownTask(
    enabledState: MutableState<Boolean>,
    onBrandRankClick: () -> Unit
) {
    // Cleared before the work starts, so taps that arrive during the cooldown are ignored.
    enabledState.value = false
    brandHallClickAsyncTask(
        leastTime = 1000L,
        onBrandRankClick = onBrandRankClick
    )
    // Re-enabled after at least 1000 ms, e.g. a 200 ms action still locks for 1000 ms.
    enabledState.value = true
}
