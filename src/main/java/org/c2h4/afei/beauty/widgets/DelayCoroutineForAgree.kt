/*
 * Suspends for leastTime milliseconds, returns at once when it is not positive, and can be
 * cancelled.
 */
package org.c2h4.afei.beauty.widgets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.DelayCoroutineForAgree(leastTime: Long) {
    delay(leastTime)
}
