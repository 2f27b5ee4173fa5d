/*
 * Supplies a pager over the product view history that mirrors the article history use case but
 * uses the product history request and model. Each page load collects the request's flow into one
 * paging page. The pager is wrapped in a success result, since errors only arise later when pages
 * load.
 */
package org.c2h4.afei.beauty.minemodule.usecase

import androidx.paging.Pager
import androidx.paging.PagingSource.LoadResult
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import org.c2h4.afei.beauty.base.UseCase
import org.c2h4.afei.beauty.base.paging.createPager
import org.c2h4.afei.beauty.net.NetworkProvider
import unnamed.ViewProductHistoryModel

class GetProductViewHistory : UseCase<Unit, Pager<Int, ViewProductHistoryModel.ViewedHi>>() {
    private val api = NetworkProvider.productContentService
    override suspend fun execute(params: Unit): Result<Pager<Int, ViewProductHistoryModel.ViewedHi>> {
        return Result.success(createPager { page, pageSize ->
            // The request's first parameter keeps its default value.
            api.viewProductHistory(page = page, pgsz = pageSize)
                .catch {
                    // The error is logged and rethrown, so the load fails with its original cause.
                    LogUtils.dTag("jdoe", it)
                    throw it
                }.map {
                    // The single() call makes the load fail unless the flow emits exactly one
                    // response. With page 2 and hasNext true, the keys become 1 and 3. Without
                    // hasNext, nextKey is null and no further page is requested.
                    LoadResult.Page(
                        data = it.viewedHis?.filterNotNull() ?: listOf(),
                        prevKey = if (page == 1) null else page - 1,
                        nextKey =  if (it.hasNext == true) page + 1 else null
                    )
                }.single()
        })
    }
}
