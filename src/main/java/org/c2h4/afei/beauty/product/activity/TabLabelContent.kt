/*
 * Shows one tab's title text, in bold only when its index equals the pager's current page.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun TabLabelContent(
    tabItem: CompositionReportViewModel.TabItem,
    pagerState: PagerState,
    index: Int
) {
    // A null weight leaves the weight to the default text style.
    Text(
        text = tabItem.title,
        fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else null,
    )
}
