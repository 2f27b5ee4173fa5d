/*
 * Loads paged view history for either articles or products, chosen by a numeric type. Each branch
 * runs a use case and, on success, stores the pager's flow in its own state flow. Observers
 * collect the inner Flow and should move to the newest one after each refresh.
 */
package org.c2h4.afei.beauty.minemodule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.c2h4.afei.beauty.base.invoke
import org.c2h4.afei.beauty.minemodule.model.ViewArticleHistoryModel
import org.c2h4.afei.beauty.minemodule.usecase.GetArticleViewHistory
import org.c2h4.afei.beauty.minemodule.usecase.GetProductViewHistory
import unnamed.ViewProductHistoryModel

class ViewHistoryViewModel: ViewModel() {

    val articleHistoryFlow = MutableStateFlow<Flow<PagingData<ViewArticleHistoryModel.ViewedHi>>?>(null)
    val productHistoryFlow = MutableStateFlow<Flow<PagingData<ViewProductHistoryModel.ViewedHi>>?>(null)

    // 201: article history, 401: product history
    fun refresh(type: Int){
        // Type values other than 201 and 401 launch a coroutine that changes nothing.
        viewModelScope.launch {
            when (type) {
                201 -> {
                    // Only the success path updates the state. A null pager sets the state to
                    // null. cachedIn ties the loaded pages to viewModelScope, so collecting the
                    // flow again reuses them until the ViewModel is cleared.
                    GetArticleViewHistory().invoke().onSuccess { pager ->
                        articleHistoryFlow.update { pager?.flow?.cachedIn(viewModelScope) }
                    }
                }
                401 -> {
                    // Works the same way as the article branch, but for the product state flow.
                    GetProductViewHistory().invoke().onSuccess { pager ->
                        productHistoryFlow.update { pager?.flow?.cachedIn(viewModelScope) }
                    }
                }
            }
        }
    }
}
