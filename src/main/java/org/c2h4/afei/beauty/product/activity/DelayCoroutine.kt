package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.delay

internal class DelayCoroutine(private val leastTime: Long) {
    suspend fun run() {
        // Suspends without blocking; cancelling the caller ends the wait early.
        delay(leastTime)
    }
}

/**
 * Waits for the minimum time in milliseconds.
 */
public suspend fun delayCoroutine(leastTime: Long) {
    // Cancellable. A zero or negative time returns at once.
    delay(leastTime)
}
