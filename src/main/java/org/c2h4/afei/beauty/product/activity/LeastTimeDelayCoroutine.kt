/*
 * Suspends the caller for leastTime milliseconds without blocking its thread; zero or negative
 * values return at once.
 */
package org.c2h4.afei.beauty.product.activity

suspend fun LeastTimeDelayCoroutine(leastTime: Long) {
    kotlinx.coroutines.delay(leastTime)
}
