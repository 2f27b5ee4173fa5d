/*
 * Fetches the recommendation for recoUid and passes each model to a RecommendationCollector on
 * this view model; upstream errors are printed, not rethrown.
 */
package org.c2h4.afei.beauty.custom.viewmodel

import kotlinx.coroutines.flow.catch
import org.c2h4.afei.beauty.net.NetworkProvider

suspend fun NewCustomDetailViewModel.startRecommendationCollector(recoUid: String) {
    NetworkProvider.productContentService
        .fetchProductRecommendation(recoUid)
        .catch { it.printStackTrace() }
        .collect(RecommendationCollector(this))
}
