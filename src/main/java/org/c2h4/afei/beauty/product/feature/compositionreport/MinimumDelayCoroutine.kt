/*
 * Suspends the caller for leastTime milliseconds without blocking the thread.
 */
package org.c2h4.afei.beauty.product.feature.compositionreport

import kotlinx.coroutines.delay

class MinimumDelayCoroutine(private val leastTime: Long) {
    suspend fun run() {
        delay(leastTime)
    }
}
