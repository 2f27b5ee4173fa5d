package org.c2h4.afei.beauty.widgets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspends leastTime milliseconds, same as DelayCoroutineForAgree; cancellation ends it.
 * Returns at once for a non-positive leastTime; the wait can be cancelled.
 */
@Suppress("FunctionName")
internal suspend fun CoroutineScope.DelayCoroutineForCancel(leastTime: Long) {
    delay(leastTime)
}
