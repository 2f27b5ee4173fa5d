/*
 * Renders the catalog list item of a lazy list as a tail FormHall over the list library,
 * forwarding tag clicks, with more opening the catalog type route.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CatalogListSection(
    private val state: ProductSquareViewModel.State,
    private val onCatalogTypeClick: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderCatalogList() {
        val info = state.homeInfos

        // This is the same FormHall as in CatalogTypeSection, except for isTail and the navigator
        // object.
        FormHall(
            modifier = Modifier,
            data = info?.listLibrary,
            isTail = true,
            onTagClick = onCatalogTypeClick,
            onMoreClick = CatalogListNavigator::navigate,
        )
    }
}
