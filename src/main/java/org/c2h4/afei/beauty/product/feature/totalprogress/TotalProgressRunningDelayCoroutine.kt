/*
 * Suspends the calling coroutine for leastTime milliseconds; cancelling the coroutine ends the
 * wait early.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import kotlinx.coroutines.delay

class TotalProgressRunningDelayCoroutine(
    private val leastTime: Long
) {
    suspend fun run() {
        delay(leastTime)
    }
}
