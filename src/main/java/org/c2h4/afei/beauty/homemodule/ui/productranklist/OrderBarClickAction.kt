/*
 * Builds a click handler that, while enabled is true, launches the order-bar reset with its
 * minimum delay in the given scope.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun OrderBarClickAction(
    scope: CoroutineScope,
    enabled: MutableState<Boolean>,
    viewModel: ProductRankListViewModel
) = {
//  点击按钮 Launcher condition
    if (enabled.value) {
        scope.launch {
            OrderBarToggleCoroutine(enabled, viewModel)
        }
    }
}
