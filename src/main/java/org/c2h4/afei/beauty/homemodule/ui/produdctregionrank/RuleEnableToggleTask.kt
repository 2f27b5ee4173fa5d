/*
 * Disables the click flag, shows the rank rule dialog for at least 1000 ms through
 * ParallelRuleTask, and then enables the flag again.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import androidx.compose.runtime.MutableState

/**
 * UI 任务：显示排名规则对话框，期间禁用点击。
 */
internal class RuleEnableToggleTask(private val enabledState: MutableState<Boolean>, private val isShowRankRuleDialogState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        // 阻止重复操作
        enabledState.value = false
        // 并行执行其他操作
        ParallelRuleTask(1000, isShowRankRuleDialogState)()
        // 恢复操作
        enabledState.value = true
    }
}
