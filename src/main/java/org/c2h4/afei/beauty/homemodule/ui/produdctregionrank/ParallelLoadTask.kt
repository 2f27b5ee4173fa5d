/*
 * Runs a delay and the ViewModel's rank-class selection at the same time and returns once both
 * finish. The caller therefore waits at least leastTime, for example 1000 ms when the request
 * takes 300 ms.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * UI 任务：并行执行选中榜单类别和最小延时操作。
 */
internal class ParallelLoadTask(
    private val leastTime: Long,
    private val viewModel: ProductRegionRankViewModel,
    private val rankClass: String,
) {
    suspend operator fun invoke() {
        // If either child fails, coroutineScope cancels the other and rethrows to the caller.
        coroutineScope {
            // 并行执行最小延时和选中请求
            val minimumDelayExecution = async { MinimumDelayTask(leastTime)() }
            val dataRequestExecution = async { ViewModelRequestTask(viewModel, rankClass)() }
            minimumDelayExecution.await()
            // Both children are already running, so the order of the awaits does not change the
            // total time.
            dataRequestExecution.await()
        }
    }
}
