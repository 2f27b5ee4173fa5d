/*
 * Suspends for leastTime milliseconds without blocking; zero or negative returns at once.
 */
package org.c2h4.afei.beauty.widgets

import kotlinx.coroutines.delay

@Suppress("FunctionName")
internal suspend fun CoroutineSlowDelayAlt(leastTime: Long) {
    delay(leastTime)
}
