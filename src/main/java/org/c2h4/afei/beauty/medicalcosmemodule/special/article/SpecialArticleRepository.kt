/*
 * Wraps the article-list endpoint as a Flow. Each successful response becomes a PageBean carrying
 * the requested page number and size, and any other retcode fails the flow with a CodedException.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.article

import app.api.MedicalCosmeService
import gfx.error.CodedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.c2h4.afei.base.common.paging.PageBean
import org.c2h4.afei.beauty.medicalcosmemodule.special.article.model.ArticleListResponse
import org.c2h4.afei.beauty.net.NetworkProvider

class SpecialArticleRepository {
    private val apiService: MedicalCosmeService by lazy { NetworkProvider.medicalCosmeService }

    fun articleList(pageNum: Int, pageSize: Int): Flow<PageBean<ArticleListResponse.Article>> {
        return apiService.fetchArticleList(pageNum, pageSize).map { resp ->
            if (resp.retcode == 0) {
                PageBean(
                    page = pageNum,
                    pageSize = pageSize,
                    data = resp.articles,
                    hasNext = resp.hasNext
                )
            } else {
                // Throwing inside map ends the flow with this error, which the collector has to
                // handle.
                throw CodedException(resp.retcode, resp.retmsg)
            }
        }
    }
}
