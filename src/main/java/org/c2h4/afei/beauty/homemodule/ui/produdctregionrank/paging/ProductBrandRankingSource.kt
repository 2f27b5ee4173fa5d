/*
 * Adapts a paged brand-ranking request to Android Paging. The key is a page number that advances
 * by one for every 10 items requested. Each network flow must produce exactly one response, which
 * is converted into a single page. Any exception is returned as an error result rather than
 * thrown.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import org.c2h4.afei.beauty.brand.model.BrandHallHomeInnerModel
import org.c2h4.afei.beauty.net.NetworkProvider

class ProductBrandRankingSource(private val rankType: Int, private val rankClass: Int) :
    PagingSource<Int, BrandHallHomeInnerModel.Ranking.Brand>() {

    private val apiService by lazy { NetworkProvider.productContentService }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BrandHallHomeInnerModel.Ranking.Brand> {
        return try {
            // A null key occurs on the first load, or on a refresh with no anchor, so loading
            // restarts from page 1.
            val currentKey = params.key ?: 1
            val pageSize = params.loadSize
            loadPage(currentKey, pageSize)
        } catch (e: Exception) {
            // This also catches the error from single() when the flow emits zero or several
            // responses.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, BrandHallHomeInnerModel.Ranking.Brand>): Int? {
        // With no anchor, returning null makes load start again at key 1.
        val anchorPosition = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchorPosition)?.prevKey
    }

    private suspend fun loadPage(
        currentKey: Int,
        pageSize: Int
    ): LoadResult<Int, BrandHallHomeInnerModel.Ranking.Brand> {
        // This converts the load size into a count of 10-item pages. For example, a loadSize of 30
        // gives a step of 3, so key 1 is followed by key 4, and prevKey is null only for key 1.
        val calculatePage = pageSize / 10 // page size 为 10
        // Missing ranking data yields an empty page. hasNext decides whether a next key exists.
        return apiService.fetchBrandRanking(
            pageSize,
            currentKey,
            rankType,
            rankClass
        ).map { response ->
            LoadResult.Page(
                data = response.ranking?.brands?.filterNotNull() ?: emptyList(),
                prevKey = if (currentKey == 1) null else currentKey - calculatePage,
                nextKey = if (response.ranking?.hasNext == true) currentKey + calculatePage else null
            )
        }.single()
    }
}
