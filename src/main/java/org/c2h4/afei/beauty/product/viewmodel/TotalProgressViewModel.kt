/*
 * Loads a product-progress screen: refresh starts the total-progress request, the type-3 pager
 * request and, for a nonzero uid, the product-info request in parallel, and writes each result
 * into its own state flow; state combines these into one State. The ViewModel registers with
 * EventBus when created and unregisters when cleared, so in between, a VoteUpdateEvent for the
 * last refreshed uid replaces the product info.
 */
package org.c2h4.afei.beauty.product.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.base.invoke
import org.c2h4.afei.beauty.product.model.PdtAskInterpretInfoModel
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel
import org.c2h4.afei.beauty.product.usecase.GetPdtAskInterpretInfo
import org.c2h4.afei.beauty.product.usecase.GetPdtAskInterpretTotalProgress
import org.c2h4.afei.beauty.product.usecase.GetPdtAskInterpretTypeProgress
import event.VoteUpdateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TotalProgressViewModel : ViewModel(){

    data class State(
            val pdt: PdtAskInterpretInfoModel?,
            val data: PdtAskInterpretTotalProgressModel.ProgressInfos?,
            val more: Pager<Int, PdtAskInterpretTotalProgressModel.ProdInfo>?,
        )

    private val progressInfosFlow = MutableStateFlow<PdtAskInterpretTotalProgressModel.ProgressInfos?>(null)
    private val prodInfoPagerFlow = MutableStateFlow<Pager<Int, PdtAskInterpretTotalProgressModel.ProdInfo>?>(null)
    private val pdtInfoFlow = MutableStateFlow<PdtAskInterpretInfoModel?>(null)

    /**
     * Every source starts as null, so the first State has all three fields null, and a new State
     * follows each flow change.
     */
    val state: Flow<State> = combine(pdtInfoFlow, progressInfosFlow, prodInfoPagerFlow) { pdt, data, more ->
            State(pdt, data, more)
        }

    /**
     * The last uid passed to refresh, matched against incoming events; it stays 0 until refresh is
     * called.
     */
    private var uid: Int  = 0

    init {
        EventBus.getDefault().register(this)
    }

    fun refresh(uid: Int){
        this.uid = uid
        viewModelScope.launch {
            val progressDeferred = async {
                GetPdtAskInterpretTotalProgress().invoke().getOrNull()
            }

            val pagerDeferred = async {  GetPdtAskInterpretTypeProgress().invoke(3).getOrNull() }
            // With uid 0 the product request is skipped, and any earlier product info is kept.
            if(uid != 0) {
                val pdtDeferred = async { GetPdtAskInterpretInfo()(uid).getOrNull() }
                pdtInfoFlow.update {
                    pdtDeferred.await()
                }
            }
            // A failed request yields null here and clears the previous value; the updates run in
            // this order, so a slow product request delays the other two.
            progressInfosFlow.update { progressDeferred.await() }
            prodInfoPagerFlow.update { pagerDeferred.await() }

        }
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onPdtEvent(event: VoteUpdateEvent){
        if(uid == event.uid){
            if(pdtInfoFlow.value != event.model){
                pdtInfoFlow.update {
                    event.model
                }
            }
        }
    }
}
