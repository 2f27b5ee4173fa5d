/*
 * Turns a selected rank class into UI state that holds an update-time text and three paged brand
 * rankings. selectRankClass writes rankClassState, and stateFlow maps each new value. It first
 * calls the update-time use case, then getPage for rank types 1 to 3, which caches each paging
 * flow in viewModelScope. A failed call becomes an empty text or a null page.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import org.c2h4.afei.beauty.brand.model.BrandHallHomeInnerModel
import org.c2h4.afei.beauty.homemodule.ui.produdctregionrank.usecase.GetProductBrandRankingUpdateTimeCase
import org.c2h4.afei.beauty.homemodule.ui.produdctregionrank.usecase.GetProductBrandRankingUseCase

class ProductRegionRankViewModel: ViewModel() {

    private val regionUseCase by lazy { GetProductBrandRankingUseCase() }
    private val rankUseCase by lazy { GetProductBrandRankingUpdateTimeCase() }

    data class PagerItem(
        val rankType: Int,
        val page: Flow<PagingData<BrandHallHomeInnerModel.Ranking.Brand>>?
    )

    data class State(
        val rankClass: Int = 1001,
        val desc: String = "",
        val pages: List<PagerItem> = listOf()
    )

    /**
     * Starts at 1001, the same as the State default, so the first emission covers that class.
     */
    private val rankClassState = MutableStateFlow(1001)

    fun selectRankClass(rankClassText: String) {
        rankClassState.update {
            // Any label other than the three listed falls back to 1001, and MutableStateFlow does
            // not re-emit an equal value.
            when(rankClassText) {
                "国货" -> 1001
                "欧美" -> 1002
                "日韩" -> 1003
                else -> 1001
            }
        }
    }

    // Rebuilds the update-time text and the three ranking pages whenever the rank class changes
    val stateFlow = rankClassState.map { rankClass ->
        val updateResult = rankUseCase.invoke(GetProductBrandRankingUpdateTimeCase.Params(
            rankType = 1,
            rankClass = rankClass
        ))
        // A failed call gives an empty desc, and a success is unwrapped with !!.
        val updateText = if(updateResult.isFailure) "" else updateResult.getOrNull()!!
        State(
            rankClass = rankClass,
            desc = updateText,
            pages = listOf(
                PagerItem(1, getPage(rankClass, 1)),
                PagerItem(2, getPage(rankClass, 2)),
                PagerItem(3, getPage(rankClass, 3))
            )
        )
    }

    private suspend fun getPage(rankClass: Int, rankType: Int) : Flow<PagingData<BrandHallHomeInnerModel.Ranking.Brand>>? {
        val pagerResult = regionUseCase.invoke(GetProductBrandRankingUseCase.Params(rankType, rankClass))
        // cachedIn keeps loaded pages in viewModelScope, so collecting the same page flow again
        // does not reload them.
        return (if(pagerResult.isFailure) null else pagerResult.getOrNull()!!).let {
            it?.flow?.cachedIn(viewModelScope)
        }
    }

    companion object
}
