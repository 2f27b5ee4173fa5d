package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchIfEnabled(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Does nothing while enabled is false. Otherwise it starts a coroutine in scope that calls
     * withDebounce on the same flag.
     */
    override fun invoke() {
        if (enabled.value) {
            scope.launch {
                enabled.withDebounce()
            }
        }
    }
}

/**
 * Keeps the flag off for one second, so taps in that time are ignored.
 */
private suspend fun MutableState<Boolean>.withDebounce() {
    value = false
    kotlinx.coroutines.delay(1000)
    value = true
}
