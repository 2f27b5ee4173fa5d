/*
 * Suspends for leastTime milliseconds, which sets the shortest time TipClickWithDelayJob can take.
 */
package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MinimumDelayJob(
    private val leastTime: Long
) {

    suspend operator fun CoroutineScope.invoke() {
        delay(leastTime)
    }
}
