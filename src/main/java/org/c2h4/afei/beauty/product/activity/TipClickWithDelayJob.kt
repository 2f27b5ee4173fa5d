package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class TipClickWithDelayJob(
    private val leastTime: Long,
    private val tipClick: (() -> Unit)?
) {
    // Runs the click together with a delay, so the whole job lasts at least leastTime
    suspend operator fun CoroutineScope.invoke() {
        // Both start as children of this scope. The job lasts as long as the longer of the two,
        // e.g. a quick click still takes leastTime.
        val minimumDelayDeferred = async {
            MinimumDelayJob(leastTime).run { invoke() }
        }
        val tipClickDeferred = async {
            TipClickJob(tipClick).run { invoke() }
        }
        minimumDelayDeferred.await()
        tipClickDeferred.await()
    }
}
