package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class TipClickGuardJob(
    private val enabled: MutableState<Boolean>,
    private val tipClick: (() -> Unit)?
) {
    // Blocks further clicks until the click and its minimum delay have finished
    suspend operator fun CoroutineScope.invoke() {
        enabled.value = false
        // coroutineScope returns only after both the click and the one-second delay have finished.
        coroutineScope {
            TipClickWithDelayJob(1_000L, tipClick).run { invoke() }
        }
        enabled.value = true
    }
}
