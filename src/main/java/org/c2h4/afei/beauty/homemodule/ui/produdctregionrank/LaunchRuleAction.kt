/*
 * Click callback that starts a coroutine running RuleEnableToggleTask when enabled is true. That
 * task shows the rank rule dialog and holds the flag false for at least 1000 ms.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 点击回调：可用时启动协程显示排名规则对话框。
 *
 * @property coroutineScope 协程作用域，用于启动异步任务。
 * @property enabledState 是否允许触发操作。
 * @property isShowRankRuleDialogState 控制规则对话框显示的布尔状态。
 */
internal class LaunchRuleAction(
    private val coroutineScope: CoroutineScope,
    private val enabledState: MutableState<Boolean>,
    private val isShowRankRuleDialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // A disabled flag makes the click a no-op rather than a deferred action.
        if (enabledState.value) {
            coroutineScope.launch {
                // Both states are passed on, and the task, not this class, toggles the enabled
                // flag.
                RuleEnableToggleTask(enabledState, isShowRankRuleDialogState)()
            }
        }
    }
}
