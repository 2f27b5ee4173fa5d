package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Runs the header action concurrently with a delay so the call takes at least leastTime.
suspend fun CoroutineScope.CompositionHeaderActiveTipClickWait(leastTime: Long) {
    val delayJob = async { CompositionHeaderDelay(leastTime) }
    val tipJob = async { compositionHeaderShowActiveTip() }
    // Awaits both children; a failure in either cancels the other through this scope.
    delayJob.await()
    tipJob.await()
}
