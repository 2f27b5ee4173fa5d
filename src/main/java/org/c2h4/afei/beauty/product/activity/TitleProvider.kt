/*
 * Supplies the title text: the product name while the coordinator layout reports collapsing,
 * otherwise the title of the tab at the pager's current page. A missing state, product, name, tab
 * or title yields an empty string.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import org.c2h4.afei.beauty.compose.weiget.scroll.CoordinatorLayoutScope
import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel

internal class TitleProvider(
    private val coordinatorLayoutScope: CoordinatorLayoutScope,
    private val pagerState: PagerState,
    private val state: State<CompositionReportViewModel.State?>
) : (() -> String) {
    override fun invoke(): String {
        if (coordinatorLayoutScope.isCollapsing) {
            return state.value?.product?.name ?: ""
        }
        // getOrNull keeps an out-of-range page from throwing, so page 5 with three tabs gives "".
        return state.value?.tabs?.getOrNull(pagerState.currentPage)?.title ?: ""
    }
}
