/*
 * A click handler that ignores clicks while the button state is false; otherwise it launches the
 * debounce coroutine in the given scope.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 防抖点击处理：
 * 1. 按钮可点击时启动协程，置灰并执行选中逻辑
 * 2. 完成后恢复按钮
 */
internal class ClickDebounceLauncher(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val viewModel: ProductRankListViewModel,
    private val title: RankingTab,
) : () -> Unit {

    override fun invoke() {
        // Returns early while an earlier run still holds the button disabled.
        if (!enabled.value) return
        scope.launch { clickDebounceCoroutine(enabled,viewModel, title) }
    }
}
