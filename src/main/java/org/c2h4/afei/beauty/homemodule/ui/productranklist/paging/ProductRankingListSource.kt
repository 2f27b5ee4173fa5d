/*
 * Serves ranked products to the Paging library as ListItem entries, one server page per key, and
 * keys step by one. load falls back to key 1, and getData queries with the fixed Params values. A
 * private Flow's collector maps the single ProductRankingListModel to a LoadResult.Page. A retcode
 * of -3000 yields a page holding only a NeedLoginItem with no next key, which stops further
 * appends. Any exception, including single() seeing zero or several emissions, becomes
 * LoadResult.Error.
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
import org.c2h4.afei.beauty.homemodule.model.ProductRankingListModel
import org.c2h4.afei.beauty.homemodule.ui.productranklist.ListItem
import org.c2h4.afei.beauty.net.NetworkProvider

class ProductRankingListSource(
    private val params: Params,
) : PagingSource<Int, ListItem>() {
    private val api: ProductContentService by lazy { NetworkProvider.productContentService }

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, ListItem> {
        return try {
            // A null key means the first load, so it starts at page 1.
            val currentKey = loadParams.key ?: 1
            getData(currentKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ListItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Refresh restarts at the previous key of the page nearest the anchor. A null result,
            // on the first page or with no anchor, makes load use 1.
            anchorPage?.prevKey
        }
    }

    private suspend fun getData(
        page: Int,
    ): LoadResult<Int, ListItem> {
        // No load size is sent, so the number of items per page comes from the response alone.
        return ProductRankingListFlow(
            flow = api.fetchProductRankingList(page, params.order, params.listType, params.ptUid),
            page = page,
        ).single()
    }

    /**
     * These query values stay the same for every page this source loads, and order may be null.
     */
    data class Params(
        val order: Int?,
        val listType: Int,
        val ptUid: Int,
    )

    private class ProductRankingListFlow(
        private val flow: Flow<ProductRankingListModel>,
        private val page: Int,
    ) : Flow<LoadResult<Int, ListItem>> {
        override suspend fun collect(collector: FlowCollector<LoadResult<Int, ListItem>>) {
            flow.collect(
                ProductRankingListMapCollector(
                    collector = collector,
                    page = page,
                ),
            )
        }

        private class ProductRankingListMapCollector<T>(
            private val collector: FlowCollector<LoadResult<Int, ListItem>>,
            private val page: Int,
        ) : FlowCollector<T> {
            /**
             * The value is cast to ProductRankingListModel, and a mismatched type throws into
             * load's catch.
             */
            @Suppress("MagicNumber", "ComplexMethod")
            override suspend fun emit(value: T) {
                (value as ProductRankingListModel).let { productListModel ->
                    if (productListModel.retcode == -3000) {
                        // retcode 为 -3000 时只返回一个占位项，且不再加载下一页
                        collector.emit(
                            LoadResult.Page(
                                data = listOf(ListItem.NeedLoginItem(page)),
                                prevKey = if (page == 1) null else page - 1,
                                nextKey = null,
                            ),
                        )
                    } else {
                        // Only an explicit true continues paging. False or null ends it.
                        val nextPage = if (productListModel.hasNext == true) page + 1 else null
                        val prevPage = if (page == 1) null else page - 1

                        // A null product list gives an empty page. Null entries become null after
                        // map and are then filtered out.
                        val data = productListModel.products
                            ?.map { item ->
                                item?.let { ListItem.ProductItem(it) }
                            }?.filterNotNull()
                            ?: listOf()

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
}
