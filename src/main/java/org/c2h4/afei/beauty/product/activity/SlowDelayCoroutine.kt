/*
 * Suspends the caller for leastTime milliseconds without blocking its thread.
 */
package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.delay

internal suspend fun slowDelayCoroutine(leastTime: Long) {
    delay(timeMillis = leastTime)
}
