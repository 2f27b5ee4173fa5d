/*
 * Reads the cutting-edge list from the observed view-model state, so the item recomposes when it
 * changes, and hands its describe text to TopItem, or "-" when missing.
 */
package org.c2h4.afei.beauty.homemodule.ui.hotproductrank

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class ProductDescriptionContent(
    private val state: State<HotProductRankViewModel.State>
) {
    @Composable
    fun LazyItemScope.renderDescription() {
        val cuttingEdgeList = state.value.cuttingEdgeList

        TopItem(
            desc = cuttingEdgeList?.describe ?: "-"
        )
    }
}
