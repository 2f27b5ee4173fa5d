/*
 * Suspends for leastTime milliseconds, setting the catalog click cooldown's minimum length.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import kotlinx.coroutines.delay

internal suspend fun catalogDelayTask(leastTime: Long) {
    delay(leastTime)
}
