package org.c2h4.afei.beauty.base.paging

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.compose.LazyPagingItems

private const val PAGE_SIZE = 20

/**
 * A pager over a page-numbered list: pages start at 1 and each load asks for the same page size.
 * A load that throws ends in an error state instead of crashing the list.
 */
fun <T : Any> createPager(
    load: suspend (page: Int, pageSize: Int) -> PagingSource.LoadResult<Int, T>
): Pager<Int, T> {
    return Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
        object : PagingSource<Int, T>() {
            override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
                return try {
                    load(params.key ?: 1, PAGE_SIZE)
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }
        }
    }
}

/**
 * Shows the loaded items of a paged list in a grid; nothing while the list is not there yet.
 */
fun <T : Any> LazyGridScope.items(
    items: LazyPagingItems<T>?,
    itemContent: @Composable LazyGridItemScope.(T?) -> Unit
) {
    if (items == null) return
    items(items.itemCount) { index ->
        itemContent(items[index])
    }
}
