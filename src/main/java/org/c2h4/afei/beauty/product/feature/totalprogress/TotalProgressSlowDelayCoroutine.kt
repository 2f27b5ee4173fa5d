/*
 * Suspends for leastTime milliseconds and then returns; the wait ends early if the coroutine is
 * cancelled.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import kotlinx.coroutines.delay

class TotalProgressSlowDelayCoroutine(
    private val leastTime: Long,
) {
    suspend fun run() {
        delay(leastTime)
    }
}
