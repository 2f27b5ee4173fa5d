package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Runs the header action concurrently with a delay so the call takes at least leastTime.
suspend fun CoroutineScope.CompositionHeaderRiskTipClickWait(leastTime: Long) {
    val delayJob = async { CompositionHeaderDelay(leastTime) }
    val tipJob = async { CompositionHeaderShowRiskTip() }
    // The delay sets the minimum time; the dialog call may take longer.
    delayJob.await()
    tipJob.await()
}
