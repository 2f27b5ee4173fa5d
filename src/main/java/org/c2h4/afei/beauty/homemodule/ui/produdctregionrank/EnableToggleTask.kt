/*
 * Disables the click flag, runs ParallelLoadTask with a 1000 ms minimum, then enables the flag
 * again.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import androidx.compose.runtime.MutableState

/**
 * UI 任务：执行期间禁用点击，完成后恢复可用。
 */
internal class EnableToggleTask(
    private val enabledState: MutableState<Boolean>,
    private val viewModel: ProductRegionRankViewModel,
    private val rankClass: String,
) {
    /**
     * Re-enabling waits until both the delay and the rank-class request have finished.
     */
    suspend operator fun invoke() {
        // 锁定
        enabledState.value = false
        // 并行执行
        ParallelLoadTask(1000, viewModel, rankClass)()
        // 解锁
        enabledState.value = true
    }
}
