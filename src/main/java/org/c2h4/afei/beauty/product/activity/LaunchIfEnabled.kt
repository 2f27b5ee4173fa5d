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
