/*
 * Loads a special-article list page by page into a BaseQuickAdapter. refresh rewinds to page 1 and
 * switches the adapter's load-more module to loading. loadMore fetches page and pageSize from the
 * repository in viewModelScope and collects the returned flow into the adapter.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.article

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.launch
import org.c2h4.afei.base.common.paging.collectPage
import org.c2h4.afei.beauty.medicalcosmemodule.special.article.model.ArticleListResponse

class SpecialArticleViewModel : ViewModel() {
    private val repository: SpecialArticleRepository by lazy {
        SpecialArticleRepository()
    }

    /**
     * Page to request next; a response for page 3 sets it to 4.
     */
    var page = 1
    val pageSize = 15

    fun refresh(adapter: BaseQuickAdapter<ArticleListResponse.Article, BaseViewHolder>) {
        page = 1
        adapter.loadMoreModule.loadMoreComplete()
        adapter.loadMoreModule.loadMoreToLoading()
    }

    fun loadMore(adapter: BaseQuickAdapter<ArticleListResponse.Article, BaseViewHolder>) {
        viewModelScope.launch {
            val flow = repository.articleList(page, pageSize)
            // Advance to the page after the one just received
            flow.collectPage(adapter, {
                page = it.page + 1
            })
        }
    }
}
