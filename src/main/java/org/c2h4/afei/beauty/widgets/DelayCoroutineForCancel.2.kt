package org.c2h4.afei.beauty.widgets

import kotlinx.coroutines.delay

/**
 * Returns at once for a non-positive leastTime; the wait can be cancelled.
 */
@Suppress("FunctionName")
internal suspend fun CoroutineDelay(leastTime: Long) {
    delay(leastTime)
}
