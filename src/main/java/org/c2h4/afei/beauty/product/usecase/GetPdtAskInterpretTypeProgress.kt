/*
 * Builds a pager over one type's product progress entries, with the Int parameter as the type.
 * Execute itself always succeeds because requests run only inside the load lambda.
 */
package org.c2h4.afei.beauty.product.usecase

import androidx.paging.Pager
import androidx.paging.PagingSource
import app.api.ProductContentService
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import org.c2h4.afei.beauty.base.UseCase
import org.c2h4.afei.beauty.base.paging.createPager
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel

class GetPdtAskInterpretTypeProgress : UseCase<Int, Pager<Int, PdtAskInterpretTotalProgressModel.ProdInfo>>() {

    private val api: ProductContentService by lazy {
        NetworkProvider.productContentService
    }

    override suspend fun execute(parameters: Int): Result<Pager<Int, PdtAskInterpretTotalProgressModel.ProdInfo>> {
        // Page 1 gets no previous key, and any other page gets page − 1. The next key is page + 1
        // only when hasNext is true, so false or null ends paging. Null progressInfos gives an
        // empty page. For example, page 3 with hasNext true gives keys 2 and 4.
        return Result.success(createPager { page, requestCount ->
            api.fetchAskInterpretTypeProgress(parameters, page, requestCount).map { model ->
                PagingSource.LoadResult.Page(
                    model.progressInfos?.toList().orEmpty(),
                    if (page == 1) null else (page - 1),
                    if (model.hasNext == true) (page + 1) else null
                )
            }.single()
        })
    }
}
