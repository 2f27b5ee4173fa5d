/*
 * Suspends for leastTime milliseconds, the minimum wait that AsyncClickCoroutine runs beside the
 * click.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import kotlinx.coroutines.delay

internal class MinDelayCoroutine(
    private val leastTime: Long,
) {
    suspend operator fun invoke() {
        delay(leastTime)
    }
}
