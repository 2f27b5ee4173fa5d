package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ExpandAfterDelayCoroutine(
    private val leastTime: Long,
    private val isExpand: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    // Runs the toggle alongside a minimum delay and waits for both to finish.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Awaiting both means this returns only after the slower of the delay and the toggle
        // finishes.
        listOf(
            coroutineScope.async { DelayCoroutine(leastTime).run() },
            coroutineScope.async { ToggleExpandCoroutine(isExpand)(this) },
        ).map { it.await() }
    }
}
