/*
 * Collects promo data into the view model's item flow by splitting the first promo's message at
 * the "📍" marker.
 */
package org.c2h4.afei.beauty.custom.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import org.c2h4.afei.beauty.homemodule.model.PromoModel
import app.model.DetailItem

class PromoCollector(
    val viewModel: NewCustomDetailViewModel
) : FlowCollector<PromoModel> {
    override suspend fun emit(value: PromoModel) {
        val promosStr = value.promos?.firstOrNull()?.promoExtraInfo?.message?.split("📍") ?: listOf()
        // Only a message with exactly one marker yields two parts, e.g. "A📍B" gives ("A", "",
        // "📍B"); any other message leaves itemFlow unchanged.
        if (promosStr.size == 2) {
            viewModel.itemFlow.update { DetailItem(promosStr[0], "", "📍" + promosStr[1]) }
        }
    }
}
