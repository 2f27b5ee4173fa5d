package org.c2h4.afei.beauty.widgets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspends leastTime milliseconds, same as DelayCoroutineForAgree; cancellation ends it.
 */
private suspend fun CoroutineScope.DelayCoroutineForCancel(leastTime: Long) {
    delay(leastTime)
}
