/*
 * Holds the state of the hot product rank screen. refresh() sets a refreshing flag, fetches the
 * list through the use case while a one-second delay runs, and clears the flag once both finish.
 * The flag and the latest successful result live in two state flows, which state combines into one
 * State value per change.
 */
package org.c2h4.afei.beauty.homemodule.ui.hotproductrank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.base.invoke
import org.c2h4.afei.beauty.homemodule.model.CuttingEdgeModel
import org.c2h4.afei.beauty.homemodule.ui.hotproductrank.usecase.GetCuttingEdgeListUseCase

class HotProductRankViewModel : ViewModel() {
    private val getCuttingEdgeListUseCase: GetCuttingEdgeListUseCase by lazy { GetCuttingEdgeListUseCase() }

    data class State(
        val isRefreshing: Boolean = false,
        val cuttingEdgeList: CuttingEdgeModel? = null,
    )

    private val cuttingEdgeFlow: MutableStateFlow<CuttingEdgeModel?> = MutableStateFlow(null)

    private val refreshingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Both sources are state flows with initial values, so collectors get State(false, null) at
     * once.
     */
    private val stateFlow: Flow<State> = combine(refreshingFlow, cuttingEdgeFlow) { refreshing, cuttingEdgeList ->
        State(
            isRefreshing = refreshing,
            cuttingEdgeList = cuttingEdgeList
        )
    }

    val state: Flow<State> get() = stateFlow

    fun onRefresh() {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            refreshingFlow.value = true
            coroutineScope {
                val minimumDelay = async { delay(1000) }
                val newData = async {
                    // Only a successful result replaces the list, so a failed fetch leaves the
                    // previous list on screen.
                    getCuttingEdgeListUseCase().onSuccess { newData ->
                        cuttingEdgeFlow.value = newData
                    }
                }
                minimumDelay.await()
                newData.await()
            }
            refreshingFlow.value = false
        }
    }
}
