package org.c2h4.afei.beauty.homemodule.ui.productranklist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Selects the tab while making sure at least leastTime milliseconds pass.
suspend fun CoroutineScope.RankListItemLoadCoroutine(leastTime: Long, viewModel: ProductRankListViewModel, item: RankingTab) {
    // Both asyncs start together, so the total time is the longer of the two. A 300 ms select
    // still takes 1000 ms.
    val leastTimeDeferred = async {
        RankListLeastTimeCoroutine(leastTime)
    }
    val selectDeferred = async {
        SelectItemCoroutine(viewModel, item)
    }
    // The order of the awaits does not change the total time. A failure in either child cancels
    // the scope.
    leastTimeDeferred.await()
    selectDeferred.await()
}
