/*
 * Click handler called as a plain function: it ignores clicks while the enabled flag is false, and
 * otherwise launches clickDebounceCoroutine in the given scope.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductRankClickAction(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val isShowTabDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!enabled.value) {
            return
        }
        coroutineScope.launch {
            clickDebounceCoroutine(enabled, isShowTabDialog)
        }
    }
}
