/*
 * Forwards the chosen tab to the view model's selectTab.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

suspend fun SelectItemCoroutine(viewModel: ProductRankListViewModel, item: RankingTab) {
    viewModel.selectTab(item)
}
