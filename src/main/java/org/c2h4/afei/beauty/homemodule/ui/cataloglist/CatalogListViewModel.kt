/*
 * Exposes a catalog list screen's state for one chosen page as a single flow built from three
 * mutable flows: refreshing flag, header and paging stream. setPage stores the page and triggers
 * refresh, which loads the header and then the paging flow for that page. Refresh keeps the flag
 * raised until both the load and a one-second minimum have finished. Failed loads leave null in
 * the header or pager.
 */
package org.c2h4.afei.beauty.homemodule.ui.cataloglist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity
import org.c2h4.afei.beauty.homemodule.ui.cataloglist.usecase.GetCatalogListHeaderUseCase
import org.c2h4.afei.beauty.homemodule.ui.cataloglist.usecase.GetCatalogListPagingUseCase

class CatalogListViewModel : ViewModel() {
    private val getHeaderUseCase by lazy { GetCatalogListHeaderUseCase() }
    private val getPagingUseCase by lazy { GetCatalogListPagingUseCase() }

    private val refreshingFlow = MutableStateFlow(false)
    /**
     * Stays null until setPage is called, so refresh does no loading before then.
     */
    private val pageFlow = MutableStateFlow<Int?>(null)
    private val headerFlow = MutableStateFlow<CatalogListHeader?>(null)
    private val pagerFlow = MutableStateFlow<Flow<PagingData<CatalogListItemEntity>>?>(null)

    /**
     * All three sources start with values, so this emits at once and again whenever any one
     * changes.
     */
    val state =
        combine(
            refreshingFlow,
            headerFlow,
            pagerFlow,
        ) { isRefreshing, header, pager ->
            State(
                isRefreshing = isRefreshing,
                header = header,
                pager = pager,
            )
        }

    /**
     * cachedIn keeps loaded pages in the view model's scope, so re-collecting after a
     * configuration change does not reload them; a failed use case gives null.
     */
    private suspend fun getPage(page: Int): Flow<PagingData<CatalogListItemEntity>>? {
        return getPagingUseCase(GetCatalogListPagingUseCase.Params(page))
            .getOrNull()
            ?.flow
            ?.cachedIn(viewModelScope)
    }

    /**
     * The header is replaced first, then the pager, so the two may briefly reflect different
     * pages.
     */
    private suspend fun fetchPage() {
        val page = pageFlow.value ?: return
        headerFlow.update {
            getHeaderUseCase(GetCatalogListHeaderUseCase.Params(page))
                .getOrNull()
        }
        pagerFlow.update { getPage(page) }
    }

    fun setPage(page: Int) {
        pageFlow.value = page
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            refreshingFlow.value = true
            // Keep the refreshing state for at least one second
            coroutineScope {
                // The load and the delay run concurrently: a 300 ms fetch clears the flag after
                // about 1000 ms, while a 2500 ms fetch clears it after about 2500 ms.
                val minDelay = async { delay(1000) }
                val fetch = async { fetchPage() }
                minDelay.await()
                fetch.await()
            }
            refreshingFlow.value = false
        }
    }

    data class State(
        val isRefreshing: Boolean = false,
        val header: CatalogListHeader? = null,
        val pager: Flow<PagingData<CatalogListItemEntity>>? = null,
    )

    data class CatalogListHeader(
        val title: String,
        val bgUrl: String,
    )
}
