/*
 * Chooses the composable for one pager page by the title of the tab at the same index in the view
 * model state.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel

class HorizontalPagerContent(
    private val stateDelegate: State<CompositionReportViewModel.State?>
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderPageContent(page: PagerScope, index: Int) {
        // Pages are chosen by the title of the tab at this index
        when (stateDelegate.value?.tabs?.getOrNull(index)?.title) {
            "成分与功效解读" -> {
                // The first two titles share CompositionReportInterpret. A null state, a missing
                // tab or any other title matches no branch, so the page is left empty.
                CompositionReportInterpret()
            }
            "产品解读" -> {
                CompositionReportInterpret()
            }
            "全成分表" -> {
                CompositionReportTable()
            }
        }
    }
}
