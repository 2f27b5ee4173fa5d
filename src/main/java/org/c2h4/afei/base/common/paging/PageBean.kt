package org.c2h4.afei.base.common.paging

import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * One page of a paged list: its 1-based number, its size, its rows and whether more follow.
 */
data class PageBean<T>(
    val page: Int,
    val pageSize: Int,
    val data: List<T>,
    val hasNext: Boolean
)

/**
 * Shows each page in the load-more adapter: the first page replaces the rows, later ones are
 * appended; the load-more footer then ends, waits for the next page, or offers a retry after an
 * error.
 */
suspend fun <T> Flow<PageBean<T>>.collectPage(adapter: BaseQuickAdapter<T, *>, onPage: (PageBean<T>) -> Unit) {
    catch { adapter.loadMoreModule.loadMoreFail() }.collect {
        if (it.page == 1) adapter.setList(it.data) else adapter.addData(it.data)
        if (it.hasNext) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd()
        onPage(it)
    }
}
