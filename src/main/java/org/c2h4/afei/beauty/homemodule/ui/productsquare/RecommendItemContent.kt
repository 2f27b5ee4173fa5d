/*
 * Renders one recommend entry of a lazy list as a MoreCatalog, set 20dp below the item above it,
 * and forwards both the type and the detail click callbacks.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel

internal class RecommendItemContent(
    private val items: List<Any?>,
    private val onCatalogTypeClick: (Int) -> Unit,
    private val onCatalogDetailClick: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // The caller must give an index whose item is a non-null RecommendList, because any other
        // item makes this cast throw.
        val item = items[index] as ProductSquareHomeModel.HomeInfos.RecommendList
        MoreCatalog(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            data = item,
            onTagClick = onCatalogTypeClick,
            onCatalogDetailClick = onCatalogDetailClick,
        )
    }
}
