package org.c2h4.afei.beauty.homemodule.ui.productsquare

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Runs the click action alongside a minimum delay and finishes when both are done.
internal suspend fun brandHallClickAsyncTask(leastTime: Long, onBrandRankClick: () -> Unit) {
    // coroutineScope waits for both children; if either one fails, the other is cancelled.
    coroutineScope {
        val delayJob = async { brandHallDelayTask(leastTime) }
        val rankJob = async { brandRankClickTask(onBrandRankClick) }
        // Takes at least leastTime overall, even when the click returns at once.
        delayJob.await()
        rankJob.await()
    }
}
