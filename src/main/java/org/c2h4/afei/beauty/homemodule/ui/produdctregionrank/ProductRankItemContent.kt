/*
 * Renders one brand ranking row in a lazy list by passing the item and the stored rank type to
 * productBrandRankingItem.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.c2h4.afei.beauty.brand.model.BrandHallHomeInnerModel

internal class ProductRankItemContent(
    private val rankType: Int
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope,
        item: BrandHallHomeInnerModel.Ranking.Brand?
    ) {
        // A null item draws nothing.
        item?.apply {
            productBrandRankingItem(this, rankType)
        }
    }
}
