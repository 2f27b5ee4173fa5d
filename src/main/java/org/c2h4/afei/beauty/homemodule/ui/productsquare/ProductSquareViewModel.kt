/*
 * Builds the product square screen state from two flows: the fetched home infos and a refreshing
 * flag. refresh, which loadData simply calls, sets the flag, fetches through the use case while
 * waiting at least one second, stores the result and clears the flag. Each state emission rebuilds
 * both rank entries from the latest infos, dropping null items.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel
import org.c2h4.afei.beauty.homemodule.ui.productsquare.usecase.ProductSquareHomeUseCase

class ProductSquareViewModel : ViewModel() {
    data class ProductRank(
        val title: String,
        val subTitleFontColor: Color,
        val subTitleBgColor: Color,
        var position: Int,
        val productRanks: List<ProductSquareHomeModel.HomeInfos.ProductRank>?,
    )

    /**
     * These rank defaults are not used by the state flow. When homeInfos is null, the flow builds
     * ranks whose lists are null rather than empty.
     */
    data class State(
        val isRefreshing: Boolean = true,
        val homeInfos: ProductSquareHomeModel.HomeInfos? = null,
        val skincareRank: ProductRank = ProductRank(
            title = "护肤榜",
            subTitleFontColor = Color(0xFF6BA3FF),
            subTitleBgColor = Color(0x1F6BA3FF),
            position = 0,
            productRanks = emptyList(),
        ),
        val cosmeticsRank: ProductRank = ProductRank(
            title = "美妆榜",
            subTitleFontColor = Color(0xFFFF7E7D),
            subTitleBgColor = Color(0x1FFF7E7D),
            position = 0,
            productRanks = emptyList(),
        ),
    )

    private val useCase by lazy { ProductSquareHomeUseCase() }

    private val homeInfos = MutableStateFlow<ProductSquareHomeModel.HomeInfos?>(null)
    private val isRefreshing = MutableStateFlow(true)
    private var refreshJob: Job? = null

    /**
     * Both sources are StateFlows with initial values, so the first emission is (null, true)
     * before any fetch completes.
     */
    val state: Flow<State> = combine(
        homeInfos,
        isRefreshing,
    ) { homeInfos, isRefreshing ->
        val skincareRank = ProductRank(
            title = "护肤榜",
            subTitleFontColor = Color(0xFF6BA3FF),
            subTitleBgColor = Color(0x1F6BA3FF),
            position = 0,
            productRanks = homeInfos?.skincareList?.filterNotNull(),
        )
        val cosmeticsRank = ProductRank(
            title = "美妆榜",
            subTitleFontColor = Color(0xFFFF7E7D),
            subTitleBgColor = Color(0x1FFF7E7D),
            position = 0,
            productRanks = homeInfos?.cosmeticsList?.filterNotNull(),
        )
        State(
            isRefreshing = isRefreshing,
            homeInfos = homeInfos,
            skincareRank = skincareRank,
            cosmeticsRank = cosmeticsRank
        )
    }

    fun loadData() {
        refresh()
    }

    fun refresh() {
        // Each call starts its own coroutine and cancels the one started before it.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            isRefreshing.update { true }

            // getOrNull turns a failed fetch into null, which replaces any infos from an earlier
            // successful refresh.
            homeInfos.update { timedFetch(1000) }

            // A cancelled job never reaches this line, which is fine because the job replacing it
            // sets the flag to true itself.
            isRefreshing.update { false }
        }
    }

    // Fetches the home infos, taking at least leastTime milliseconds
    private suspend fun timedFetch(leastTime: Long) = coroutineScope {
        // Both tasks run concurrently, so the result arrives after the longer of the two. A 300 ms
        // fetch returns at 1000 ms, while a 1500 ms fetch returns at 1500 ms.
        val minimumDelay = async { minimumDelay(leastTime) }
        val infoDeferred = async { fetchHomeInfos() }

        minimumDelay.await()
        infoDeferred.await()
    }

    private suspend fun minimumDelay(leastTime: Long) = delay(leastTime)

    private suspend fun fetchHomeInfos() = useCase.invoke(Unit).getOrNull()
}
