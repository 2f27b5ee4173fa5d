package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Runs the header action concurrently with a delay so the call takes at least leastTime.
suspend fun CoroutineScope.CompositionHeaderPurposeUseTipClickWait(leastTime: Long) {
    val delayJob = async { CompositionHeaderPurposeUseTipDelay(leastTime) }
    val tipJob = async { CompositionHeaderShowPurposeUseTip() }
    // Returns only after both complete, so the call lasts at least leastTime.
    delayJob.await()
    tipJob.await()
}
