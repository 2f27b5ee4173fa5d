package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class CatalogListSection(
    private val state: ProductSquareViewModel.ProductSquareUiState,
    private val onCatalogTypeClick: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderCatalogList() {
        val info = state.homeInfos

        // Same data and click handler as CatalogTypeSection; the difference is isMore = true.
        CatalogTypeContent(
            modifier = Modifier,
            data = info?.listLibrary,
            isMore = true,
            onCatalogTypeClick = onCatalogTypeClick,
            onMoreClick = CatalogListNavigator::navigate,
        )
    }
}
