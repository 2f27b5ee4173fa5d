/*
 * Fetches an update-time string through GetProductBrandRankingUpdateTimeCase and publishes it on
 * resultFlow, which holds an empty string until initData's request completes or when the result
 * carries no value.
 */
package org.c2h4.afei.beauty.brand

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.ui.produdctregionrank.usecase.GetProductBrandRankingUpdateTimeCase

class BrandHallHomeViewModel : ViewModel() {

    /**
     * Created only on first access inside initData.
     */
    private val useCaseLazy = lazy { GetProductBrandRankingUpdateTimeCase() }
    private val useCase: GetProductBrandRankingUpdateTimeCase by useCaseLazy
    private val resultState = MutableStateFlow("")
    val resultFlow: Flow<String> = resultState

    fun initData() {
        viewModelScope.launch {
            val result = useCase(GetProductBrandRankingUpdateTimeCase.Params(1, 1))
            resultState.update { result.getOrNull() ?: "" }
        }
    }
}
