/*
 * Suspends for leastTime milliseconds; the active and risk tip waits use it as their minimum
 * duration.
 */
package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.delay

suspend fun CompositionHeaderDelay(leastTime: Long) {
    delay(leastTime)
}
