/*
 * Shows the rank rule dialog while a leastTime delay runs alongside it, and returns only after
 * both finish. The call therefore lasts no less than leastTime milliseconds.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * UI 任务：并行执行显示规则对话框和最小延迟操作。
 */
internal class ParallelRuleTask(private val leastTime: Long, private val isShowRankRuleDialogState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        // A failure in either child cancels the other and propagates out of this scope.
        coroutineScope {
            // 最小延迟
            val minimumJob = async { MinimumDelayRuleTask(leastTime)() }
            // 显示对话框
            val dialogJob = async { ShowRankRuleDialogTask(isShowRankRuleDialogState)() }
            // 等待两个任务完成
            minimumJob.await()
            // Waiting on minimumJob first does not delay the dialog, which is already running.
            dialogJob.await()
        }
    }
}
