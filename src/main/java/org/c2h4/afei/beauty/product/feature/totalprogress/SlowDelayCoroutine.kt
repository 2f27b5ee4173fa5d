/*
 * Suspend function object whose invocation with any scope just waits leastTime milliseconds via
 * delay.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SlowDelayCoroutine(private val leastTime: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(leastTime)
    }
}
