/*
 * Two suspend helpers set the button state to false, run a step given the value 1000 inside a
 * child coroutineScope, and set it back to true only after that scope and every coroutine started
 * in it complete.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun clickDebounceCoroutine(
    enabled: MutableState<Boolean>,
    viewModel: ProductRankListViewModel,
    title: RankingTab,
) {
    // ① 先立即把按钮置灰，杜绝重复
    enabled.value = false
    // ② 在子作用域中执行选中逻辑
    coroutineScope {
        TimedSelectCoroutine(1000L, viewModel, title)
    }
    // ③ 统一恢复按钮
    enabled.value = true
}

/**
 * Same sequence for the tab dialog, callable only with a CoroutineScope receiver.
 */
internal suspend fun CoroutineScope.clickDebounceCoroutine(
    enabled: MutableState<Boolean>,
    isShowTabDialog: MutableState<Boolean>,
) {
    enabled.value = false
    coroutineScope {
        tabDialogDelayCoroutine(1000, isShowTabDialog)
    }
    enabled.value = true
}
