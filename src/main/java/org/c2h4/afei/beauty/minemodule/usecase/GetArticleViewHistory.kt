/*
 * Builds a pager over the article view history, where each page load calls the product content
 * service with the page number and size. It then turns the flow's one response into a paging page
 * with neighbouring page keys. Execute always returns success, so request errors only surface
 * while a page loads.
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
import org.c2h4.afei.beauty.minemodule.model.ViewArticleHistoryModel
import org.c2h4.afei.beauty.net.NetworkProvider

class GetArticleViewHistory : UseCase<Unit, Pager<Int, ViewArticleHistoryModel.ViewedHi>>() {
    private val api = NetworkProvider.productContentService
    override suspend fun execute(params: Unit): Result<Pager<Int, ViewArticleHistoryModel.ViewedHi>> {
        return Result.success(createPager { page, pageSize ->
            // The request's first parameter keeps its default value.
            api.viewArticleHistory(page = page, pgsz = pageSize)
                .catch {
                    // A failed request is logged here and its cause is passed on to the caller.
                    LogUtils.dTag("jdoe", it)
                    throw it
                }.map {
                    // Null entries are dropped and a null list gives an empty page. Page 1 has no
                    // previous key, so page 3 with hasNext true gets keys 2 and 4. A false or null
                    // hasNext ends paging.
                    LoadResult.Page(
                        data = it.viewedHis?.filterNotNull() ?: listOf(),
                        prevKey = if (page == 1) null else page - 1,
                        nextKey =  if (it.hasNext == true) page + 1 else null
                    )
                }.single()
        })
    }
}
