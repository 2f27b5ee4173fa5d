/*
 * Click callback that starts a coroutine running EnableToggleTask when enabled is true. The same
 * flag decides whether a click is accepted, and the launched task clears it and later sets it
 * again.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 点击回调：可用时启动协程选中榜单类别。
 *
 * @property coroutineScope 用于启动协程的作用域。
 * @property enabledState 点击的可用性状态。
 * @property viewModel 榜单数据的 ViewModel。
 * @property rankClass 榜单的类别标识。
 */
internal class LaunchLoadAction(
    private val coroutineScope: CoroutineScope,
    private val enabledState: MutableState<Boolean>,
    private val viewModel: ProductRegionRankViewModel,
    private val rankClass: String,
) : () -> Unit {
    override fun invoke() {
        // When the flag is false, the click does nothing and nothing is queued.
        if (enabledState.value) {
            coroutineScope.launch {
                // The task clears this flag itself, so later clicks are ignored until it finishes.
                EnableToggleTask(enabledState, viewModel, rankClass)()
            }
        }
    }
}
