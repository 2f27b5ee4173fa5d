/*
 * Serves catalog items for one tag to the Paging library, one page per call to
 * ProductContentService. load picks the page key, getData requests loadSize items and wraps the
 * service's flow in a private Flow, and that Flow's collector turns the model into a
 * LoadResult.Page. single() takes the one result. Page keys move by loadSize / 10 instead of by
 * one, so the key is a step count rather than a plain page index.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.api.ProductContentService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.single
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity
import org.c2h4.afei.beauty.homemodule.model.ProductListTagCollectionModel
import org.c2h4.afei.beauty.net.NetworkProvider

class ProductListTagCollectionSource(
    private val tagId: Int,
) : PagingSource<Int, CatalogListItemEntity>() {
    private val api: ProductContentService by lazy { NetworkProvider.productContentService }

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, CatalogListItemEntity> {
        return try {
            // A null key means the first load, so paging starts at page 1.
            val currentKey = loadParams.key ?: 1
            getData(currentKey, loadParams.loadSize)
        } catch (e: Exception) {
            // The request fails this way, and so does single() when the flow emits nothing or more
            // than one value. Either failure comes back as an error page and is not thrown.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CatalogListItemEntity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Refresh reloads from the previous key of the page nearest the anchor. This is null
            // with no anchor or on the first page, and load then falls back to 1.
            anchorPage?.prevKey
        }
    }

    private suspend fun getData(
        page: Int,
        loadSize: Int,
    ): LoadResult<Int, CatalogListItemEntity> {
        // For example, a loadSize of 20 gives a step of 2, so page 1 is followed by page 3, and a
        // loadSize of 30 gives a step of 3.
        val pagingStep = loadSize / 10
        return ProductListTagCollectionFlow(
            flow = api.fetchProductListTagCollection(loadSize, page, tagId),
            page = page,
            step = pagingStep,
        ).single()
    }

    private class ProductListTagCollectionFlow(
        private val flow: Flow<ProductListTagCollectionModel>,
        private val page: Int,
        private val step: Int,
    ) : Flow<LoadResult<Int, CatalogListItemEntity>> {
        override suspend fun collect(collector: FlowCollector<LoadResult<Int, CatalogListItemEntity>>) {
            flow.collect(
                ProductListTagCollectionMapCollector(
                    collector = collector,
                    page = page,
                    step = step,
                ),
            )
        }

        /**
         * Each emitted value is cast to ProductListTagCollectionModel. A value of any other type
         * throws here, and load catches it.
         */
        private class ProductListTagCollectionMapCollector<T>(
            private val collector: FlowCollector<LoadResult<Int, CatalogListItemEntity>>,
            private val page: Int,
            private val step: Int,
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                (value as ProductListTagCollectionModel).let { productListModel ->
                    val nextPage = if (productListModel.hasNext == true) page + step else null
                    // Page 1 has no previous key. For page 3 with step 2, the previous key is 1.
                    val prevPage = if (page == 1) null else page - step

                    // A null list gives an empty page, and null entries are dropped.
                    val data = productListModel.listInfos?.filterNotNull() ?: listOf()

                    collector.emit(
                        LoadResult.Page(
                            data = data,
                            prevKey = prevPage,
                            nextKey = nextPage,
                        ),
                    )
                }
            }
        }
    }
}
