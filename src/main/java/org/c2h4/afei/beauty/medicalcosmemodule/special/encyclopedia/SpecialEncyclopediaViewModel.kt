/*
 * Holds the paging source for the encyclopedia screen. requestEncyclopedias loads a Pager through
 * GetEncyclopediaList and stores it in a state flow. pagingFlow turns each stored pager into its
 * PagingData flow, cached in viewModelScope.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.encyclopedia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.base.invoke
import org.c2h4.afei.beauty.medicalcosmemodule.special.encyclopedia.model.EncyclopediaListResponse
import org.c2h4.afei.beauty.medicalcosmemodule.special.encyclopedia.usecase.GetEncyclopediaList

class SpecialEncyclopediaViewModel : ViewModel() {
    /**
     * Starts as null, so pagingFlow first emits null and keeps doing so until a request succeeds.
     */
    private val stateFlow by lazy { MutableStateFlow<Pager<Int, EncyclopediaListResponse.Encyclopedia>?>(null) }


    // Paging stream of the latest pager, cached in the view model scope
    val pagingFlow: Flow<Flow<PagingData<EncyclopediaListResponse.Encyclopedia>>?> = combine(
        stateFlow
    ) { pagers ->
        pagers.lastOrNull()?.flow?.cachedIn(viewModelScope)
    }

    fun requestEncyclopedias() {
        viewModelScope.launch {
            val r = GetEncyclopediaList().invoke()
            if (r.isSuccess) {
                // Only a successful result replaces the pager, and a failure keeps the previous
                // one. Each success yields a new cached flow.
                stateFlow.update { r.getOrNull() }
            }
        }

    }
}
