/*
 * Acts as a click handler that launches RankListItemClickCoroutine in the given scope. That
 * coroutine clears enabled until both the tab selection and its minimum delay have finished.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Handles the click only while no earlier click is still being processed.
class RankListItemClickLambda(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val viewModel: ProductRankListViewModel,
    private val item: RankingTab
) : () -> Unit {
    override fun invoke() {
        // Checked before launching, so clicks while enabled is false are dropped, not queued.
        if (enabled.value) {
            coroutineScope.launch {
                RankListItemClickCoroutine(enabled, viewModel, item)
            }
        }
    }
}
