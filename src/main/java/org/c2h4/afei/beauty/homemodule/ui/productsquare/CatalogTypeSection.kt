/*
 * Renders the catalog type item of a lazy list as a FormHall over the list library, forwarding tag
 * clicks, with more opening the catalog type route.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CatalogTypeSection(
    private val state: ProductSquareViewModel.State,
    private val onCatalogTypeClick: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderCatalogType() {
        val info = state.homeInfos

        // Because isTail is not passed here, FormHall uses its default value.
        FormHall(
            modifier = Modifier,
            data = info?.listLibrary,
            onTagClick = onCatalogTypeClick,
            onMoreClick = CatalogTypeNavigator::navigate,
        )
    }
}
