/*
 * Lazy-list item content that renders DailyForm with the first daily entry of the state, or with
 * null data when the list is missing or empty.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class DailyItemContent(
    private val state: ProductSquareViewModel.State,
    private val onCatalogDetailClick: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        DailyForm(data = state.homeInfos?.dailyList?.getOrNull(0), onCatalogDetailClick = onCatalogDetailClick)
    }
}
