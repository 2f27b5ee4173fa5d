/*
 * Suspends for leastTime milliseconds, the minimum length of a cat click.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import kotlinx.coroutines.delay

suspend fun LottieCatDelay(leastTime: Long) {
    delay(leastTime)
}
