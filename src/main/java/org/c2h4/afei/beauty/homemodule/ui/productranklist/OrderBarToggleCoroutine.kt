/*
 * Disables clicks, waits for the 1000 ms delay and the page reset, then re-enables clicks.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

internal suspend fun OrderBarToggleCoroutine(
    enabled: MutableState<Boolean>,
    viewModel: ProductRankListViewModel
) {
//  执行期间禁用点击，等延时和重置两个协程都完成后再恢复
    enabled.value = false
    coroutineScope {
        OrderBarAwaitCoroutine(1000, viewModel)
    }
    enabled.value = true
}
