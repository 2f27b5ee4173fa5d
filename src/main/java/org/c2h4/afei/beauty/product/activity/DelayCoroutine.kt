package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.delay

internal class DelayCoroutine(private val leastTime: Long) {
    suspend fun run() {
        // Suspends without blocking; cancelling the caller ends the wait early.
        delay(leastTime)
    }
}
