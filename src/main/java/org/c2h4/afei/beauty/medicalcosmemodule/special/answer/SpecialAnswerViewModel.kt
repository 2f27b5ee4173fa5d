/*
 * Drives paged loading of question-and-answer items into a BaseQuickAdapter. refresh resets the
 * page counter and restarts the adapter's load-more cycle, and loadMore fetches the current page
 * from the repository and hands the resulting flow to collectPage. The mutable page field is
 * shared by both methods, and it only advances from the callback when a page arrives.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.answer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import answerdata.AnswerCountItem
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.c2h4.afei.base.common.paging.collectPage

class SpecialAnswerViewModel : ViewModel() {
    private val repository by lazy { SpecialAnswerRepository() }

    var page = 1
    val pageSize = 15

    fun refresh(adapter: BaseQuickAdapter<Any, BaseViewHolder>) {
        page = 1
        // Page is reset to 1 before the load-more module is put back into loading, so any load
        // that this starts asks for page 1.
        adapter.loadMoreModule.loadMoreComplete()
        adapter.loadMoreModule.loadMoreToLoading()
    }

    fun loadMore(adapter: BaseQuickAdapter<Any, BaseViewHolder>) {
        viewModelScope.launch {
            val pageFlow = repository.questionAnswerList(page, pageSize).map { pageBean ->
                // On the first page, keep the answer count items already in the adapter ahead of the new data
                if (pageBean.page == 1) {
                    // Example: with one AnswerCountItem in the adapter and 15 new answers, the
                    // first page holds 16 items, with the count first.
                    val answerCounts = adapter.data.filterIsInstance<AnswerCountItem>()
                    pageBean.copy(data = answerCounts + pageBean.data)
                } else {
                    pageBean
                }
            }
            // The next page number is derived from the page the response reports, so receiving
            // page 1 sets page to 2.
            pageFlow.collectPage(adapter, { page = it.page + 1 })
        }
    }
}
