/*
 * Suspends for leastTime milliseconds, giving the purpose-use tip wait its minimum length.
 */
package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.delay

suspend fun CompositionHeaderPurposeUseTipDelay(leastTime: Long) {
    delay(leastTime)
}
