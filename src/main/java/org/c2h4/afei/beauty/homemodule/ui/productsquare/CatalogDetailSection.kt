/*
 * Renders the hot catalog item of a lazy list, giving HotCatalog the whole home info and the
 * detail click callback.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CatalogDetailSection(
    private val state: ProductSquareViewModel.State,
    private val onCatalogDetailClick: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderCatalogDetail() {
        val info = state.homeInfos

        // Info is passed as is, so HotCatalog also receives null before home data loads.
        HotCatalog(
            modifier = Modifier.fillMaxWidth(),
            data = info,
            onCatalogDetailClick = onCatalogDetailClick,
        )
    }
}
