/*
 * Draws the 24 dp icon of one tab, loaded asynchronously with Coil.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel

class TabTitleContent(
    private val pagerState: PagerState,
    private val index: Int,
    private val tabItem: CompositionReportViewModel.TabItem
) {
    @Composable
    fun renderTabTitle() {
        // Uses selectIconRes when the pager's current page equals this tab's index, otherwise
        // unSelectIconRes. Reading currentPage here makes the icon change when the page changes.
        // The null content description leaves the image without a label.
        AsyncImage(
            if (pagerState.currentPage == index) tabItem.selectIconRes else tabItem.unSelectIconRes,
            null,
            Modifier.size(24.dp)
        )
    }
}
