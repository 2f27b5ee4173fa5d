/*
 * Holds the state of the product ranking screen: a fixed tab list, the selected tab, the fetched
 * header with its type list, the selected type index and the page. Changing the tab or page, or a
 * login event, starts a fetch whose result replaces the header. The five flows are merged into one
 * state flow for the UI. The view model registers on the EventBus when created and unregisters
 * when cleared.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import download.StateEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductRankListViewModel : ViewModel() {
    private object RepositoryInitializer : () -> ProductRankListHeaderUseCase {
        override fun invoke() = ProductRankListHeaderUseCase()
    }

    /**
     * The use case is built the first time repository is invoked, which happens inside the first
     * fetch.
     */
    private val repository by lazy(RepositoryInitializer)

    private val tabs = MutableStateFlow(
        listOf(
            // 默认护肤榜
            RankingTab.SkinCareTab,
            RankingTab.BeautyTab
        )
    )

    /**
     * Maps the category string to a tab: "200" picks the beauty tab, while "100", null and any
     * other value pick skin care. It then refetches through selectTab.
     */
    fun setCategory(category: String?) {
        selectTab(
            when (category) {
                "100" -> RankingTab.SkinCareTab
                "200" -> RankingTab.BeautyTab
                else -> RankingTab.SkinCareTab
            }
        )
    }

    private val selectedTab: MutableStateFlow<RankingTab> =
        MutableStateFlow(RankingTab.SkinCareTab)

    private val types: MutableStateFlow<ProductRankHeader> =
        MutableStateFlow(ProductRankHeader())

    // selectedTypeIndex 默认 0
    private val selectedTypeIndex = MutableStateFlow(0)

    // 分页 page 默认 null
    private val page = MutableStateFlow<Int?>(null)

    init {
        EventBus.getDefault().register(this)
    }

    private var updateJob: Job? = null

    /**
     * Fetches with the current page and tab, cancelling a fetch still running. On failure nothing
     * is assigned, so the previous header stays. Each type's paging flow is cached in
     * viewModelScope so later collectors share its loaded pages instead of reloading.
     */
    private fun updateSource() {
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            repository(
                ProductRankListHeaderUseCase.Params(
                    order = page.value,
                    listType = selectedTab.value.typeId
                )
            )
                .onSuccess { t: ProductRankHeader ->
                    types.value = t.copy(typeList = t.typeList.map { type ->
                        type.copy(list = type.list.cachedIn(viewModelScope))
                    })
                }
        }
    }


    fun setPage(page: Int?) {
        this.page.value = page
        updateSource()
    }

    /**
     * Matches by typeUid within the current header only. With no match the index stays as it was,
     * and with duplicate uids the last match wins.
     */
    fun selectType(tab: ProductType) {
        types.value.typeList.forEachIndexed { index, productType ->
            if (productType.typeUid == tab.typeUid) {
                selectedTypeIndex.value = index
            }
        }
    }

    fun selectTab(title: RankingTab) {
        selectedTab.value = title
        // The index is reset because it pointed into the type list of the previous tab's header.
        selectedTypeIndex.value = 0
        updateSource()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: StateEvent?) {
        // Null events and events that are not logins are ignored.
        if (event?.isLoggedIn() == true) {
            updateSource()
        }
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Emits a new state whenever any of the five flows changes, using the latest value of each.
     */
    val state: Flow<ProductRankListState> = combine(
        tabs,
        selectedTab,
        types,
        selectedTypeIndex,
        page,
    ) { tabList, tab, header, typeIndex, currentPage ->
        ProductRankListState(tabList, tab, header, typeIndex, currentPage)
    }
}
