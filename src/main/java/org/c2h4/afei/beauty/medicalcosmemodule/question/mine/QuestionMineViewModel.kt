/*
 * Tracks the next page number and loads pages of question answers into a BaseQuickAdapter on
 * viewModelScope.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.launch
import org.c2h4.afei.base.common.paging.collectPage

class QuestionMineViewModel: ViewModel() {

    private val repository: QuestionMineRepository by lazy { QuestionMineRepository() }

    var page = 1
    val pageSize = 15

    fun refresh(adapter: BaseQuickAdapter<Any, BaseViewHolder>) {
        // Resetting before the load-more state changes means the next load asks for page 1.
        page = 1
        adapter.loadMoreModule.loadMoreComplete()
        adapter.loadMoreModule.loadMoreToLoading()
    }

    fun loadMore(adapter: BaseQuickAdapter<Any, BaseViewHolder>) {
        viewModelScope.launch {
            repository.userQuestionAnswerList(page, pageSize)
                .collectPage(adapter) {
                    // After page 1 arrives, the next load asks for page 2. A failed request throws
                    // before this block runs, so page keeps its value and that page is requested
                    // again.
                    page = it.page + 1
                }
        }
    }
}
