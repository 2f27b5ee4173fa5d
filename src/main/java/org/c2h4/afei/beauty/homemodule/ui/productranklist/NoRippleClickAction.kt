/*
 * A click callback that ignores taps while its shared enabled flag is false. Otherwise it launches
 * a coroutine that clears the flag and asks the view model to switch to the other page value,
 * chosen from the current order. It then sets the flag back to true. It reads and writes the flag
 * through NoRippleClickableModifier's companion helpers.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class NoRippleClickAction(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val viewModel: ProductRankListViewModel,
    private val state: State<ProductRankListState>
) : () -> Unit {
    override fun invoke() {
        if (!NoRippleClickableModifier.isEnabled(enabled)) {
            return
        }
        scope.launch {
            NoRippleClickableModifier.setEnabled(enabled, false)
            // clicks stay disabled until both the click work and at least 1000 ms have passed
            coroutineScope {
                val delayJob = async { delay(1000) }
                val toggleOrderJob = async {
                    // The order is read when this async block runs, not when the tap happens. For
                    // example, an order of 56 leads to setPage(1056), and any other value, such as
                    // 0, leads to setPage(56).
                    val rankType = state.value.order
                    // toggles the order between 56 and 1056
                    if (rankType != 56) {
                        viewModel.setPage(56)
                    } else if (rankType == 56) {
                        viewModel.setPage(1056)
                    }
                }
                delayJob.await()
                toggleOrderJob.await()
            }
            NoRippleClickableModifier.setEnabled(enabled, true)

        }
    }
}
