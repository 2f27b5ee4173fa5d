package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.delay

/**
 * Waits for the minimum time in milliseconds.
 */
public suspend fun delayCoroutine(leastTime: Long) {
    // Cancellable. A zero or negative time returns at once.
    delay(leastTime)
}
