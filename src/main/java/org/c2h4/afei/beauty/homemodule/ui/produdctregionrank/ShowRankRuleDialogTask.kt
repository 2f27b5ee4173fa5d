/*
 * Asks updateRankRuleDialog to show the rank rule dialog. This task only ever passes true.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import androidx.compose.runtime.MutableState

/**
 * UI 任务：请求显示排名规则对话框。
 */
internal class ShowRankRuleDialogTask(private val isShowRankRuleDialogState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        updateRankRuleDialog(isShowRankRuleDialogState, true)
    }
}
