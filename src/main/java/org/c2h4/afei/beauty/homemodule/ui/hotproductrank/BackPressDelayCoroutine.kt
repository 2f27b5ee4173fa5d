/*
 * Suspends the calling coroutine for leastTime milliseconds, then returns.
 */
package org.c2h4.afei.beauty.homemodule.ui.hotproductrank

import kotlinx.coroutines.delay

suspend fun backPressDelayCoroutine(leastTime: Long) {
    delay(leastTime)
}
