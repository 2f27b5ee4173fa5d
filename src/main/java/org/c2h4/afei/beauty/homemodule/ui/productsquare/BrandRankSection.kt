/*
 * Renders the brand hall item of a lazy list from the screen state and passes the rank click
 * callback through unchanged.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class BrandRankSection(
    private val state: ProductSquareViewModel.State,
    private val onBrandRankClick: () -> Unit,
) {
    @Composable
    fun LazyItemScope.renderBrandRank() {
        // This is null until home data loads, and then BrandHall receives null data.
        val info = state.homeInfos

        BrandHall(
            modifier = Modifier,
            data = info?.brandLibrary,
            onBrandRankClick = onBrandRankClick,
        )
    }
}
