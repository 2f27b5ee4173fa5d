/*
 * Forwards rankClass to the ViewModel's selectRankClass and suspends until that call returns.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

/**
 * UI 任务：通知 ViewModel 选中榜单类别。
 */
internal class ViewModelRequestTask(private val viewModel: ProductRegionRankViewModel, private val rankClass: String) {
    suspend operator fun invoke() {
        viewModel.selectRankClass(rankClass)
    }
}
