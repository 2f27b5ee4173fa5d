package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState

internal class EnableDebounceCoroutine(
    private val enabled: MutableState<Boolean>,
    private val onShare: () -> Unit
) {
    // Clicks stay disabled until the share action and the minimum delay have both finished.
    suspend fun run() {
        enabled.setEnabled(false)
        ShareAfterDelayCoroutine(1000L, onShare).run()
        // If the share throws or is cancelled, this line never runs and clicks stay disabled.
        enabled.setEnabled(true)
    }
}
