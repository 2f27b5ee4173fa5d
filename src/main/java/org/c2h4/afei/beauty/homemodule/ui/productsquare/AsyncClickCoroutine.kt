package org.c2h4.afei.beauty.homemodule.ui.productsquare

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class AsyncClickCoroutine(
    private val leastTime: Long,
    private val onMoreClick: () -> Unit,
) {
    // Runs the click next to a minimum delay; waits for the delay first, then for the click.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both children start at once, so the click is not held back by the delay; the total wait
        // is the longer of the two.
        val minDelay = scope.async {
            MinDelayCoroutine(leastTime)()
        }
        val moreClick = scope.async {
            MoreClickCoroutine(onMoreClick)()
        }
        minDelay.await()
        moreClick.await()
    }
}
