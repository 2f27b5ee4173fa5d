/*
 * Builds a column with an optional icon tab row above a horizontal pager, both driven by one
 * shared PagerState. The tab row reads the tab list from stateDelegate and is skipped when the
 * list is null or has fewer than two entries. Each pager page is handed to HorizontalPagerContent
 * by its index. TabsContent gets the same pagerState and pagerScope, so the selected tab and the
 * shown page stay the same.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.c2h4.afei.beauty.compose.weiget.scroll.CoordinatorLayoutScope
import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel
import kotlinx.coroutines.CoroutineScope

class CoordinatorContent(
    private val pagerState: PagerState,
    private val stateDelegate: State<CompositionReportViewModel.State?>,
    private val pagerScope: CoroutineScope
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun CoordinatorLayoutScope.renderCoordinatorLayout() {
        Column(modifier = Modifier.padding(vertical = offset)) {
            // The tab row is only shown when there are at least two tabs
            stateDelegate.value?.tabs?.let {
                // return@let exits only the let block, so the HorizontalPager below is still shown
                // when there is exactly one tab.
                if (it.size < 2) return@let
                // The indicator looks up tabPositions by pagerState.currentPage, so currentPage
                // must stay below the number of tabs emitted by renderTabs.
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.height(40.dp),
                    backgroundColor = Color.White,
                    contentColor = Color(0xFF64C8C8),
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                        )
                    },
                    divider = {}
                ) {
                    TabsContent(stateDelegate, pagerState, pagerScope).renderTabs()
                }
            }

            // The page shown and the page count both come from pagerState, not from the tab list.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
            ) { index ->
                HorizontalPagerContent(stateDelegate).renderPageContent(this, index)
            }
        }
    }
}
