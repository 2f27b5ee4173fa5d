/*
 * Emits one LeadingIconTab for each tab in the view model state, in list order, so tab index i
 * lines up with pager page i.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.LeadingIconTab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel

class TabsContent(
    private val stateDelegate: State<CompositionReportViewModel.State?>,
    private val pagerState: PagerState,
    private val pagerScope: CoroutineScope
) {
    @Composable
    fun renderTabs() {
        // A null state or tab list emits no tabs. A tab is selected when currentPage equals its
        // index. onClick hands pagerScope, pagerState and the index to ScrollToTabAction. The
        // label and icon get the same index, so all three follow the same selection.
        stateDelegate.value?.tabs?.forEachIndexed { index, tabItem ->
            LeadingIconTab(
                selected = pagerState.currentPage == index,
                onClick = ScrollToTabAction(pagerScope, pagerState, index),
                text = {
                    TabLabelContent(tabItem, pagerState, index)
                },
                icon = {
                    TabTitleContent(pagerState, index, tabItem).renderTabTitle()
                },
                selectedContentColor = Color(0xFF64C8C8),
                unselectedContentColor = Color(0xFF909090)
            )
        }
    }
}
