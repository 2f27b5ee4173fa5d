/*
 * Calls tipClick at once, without suspending, and does nothing when it is null.
 */
package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.CoroutineScope

class TipClickJob(
    private val tipClick: (() -> Unit)?
) {
    operator fun CoroutineScope.invoke() {
        tipClick?.invoke()
    }
}
