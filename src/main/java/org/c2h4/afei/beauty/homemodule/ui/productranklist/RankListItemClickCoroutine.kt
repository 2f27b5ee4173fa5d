package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

// Blocks further clicks until the work inside the scope has finished.
suspend fun RankListItemClickCoroutine(enabled: MutableState<Boolean>, viewModel: ProductRankListViewModel, item: RankingTab) {
    enabled.value = false
    // Waits for both async children in the load before clicks are re-enabled.
    coroutineScope {
        RankListItemLoadCoroutine(1000, viewModel, item)
    }
    enabled.value = true
}
