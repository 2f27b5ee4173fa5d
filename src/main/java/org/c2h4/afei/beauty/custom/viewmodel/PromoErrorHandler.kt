/*
 * Error handler for promo flows that only prints the stack trace and emits nothing.
 */
package org.c2h4.afei.beauty.custom.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.c2h4.afei.beauty.homemodule.model.PromoModel

suspend fun FlowCollector<PromoModel>.promoErrorHandler(it: Throwable) {
    it.printStackTrace()
}
