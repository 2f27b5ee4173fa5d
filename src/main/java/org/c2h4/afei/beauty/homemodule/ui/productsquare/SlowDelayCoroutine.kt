/*
 * Suspends the caller for leastTime milliseconds using delay, without blocking the thread.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import kotlinx.coroutines.delay

internal suspend fun slowDelayCoroutine(leastTime: Long) {
    delay(leastTime)
}
