package org.c2h4.afei.beauty.homemodule.ui.productranklist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

// Selects the tab at once and returns no sooner than leastTime.
internal suspend fun CoroutineScope.TimedSelectCoroutine(
    leastTime: Long,
    viewModel: ProductRankListViewModel,
    tab: RankingTab,
) {
    // Both start at once: with leastTime 300 and a 100 ms select, the function returns after 300
    // ms.
    val delayJob = async { delay(leastTime) }
    val selectJob = async { viewModel.selectTab(tab) }
    delayJob.await()
    selectJob.await()
}
