/*
 * Wraps the ranking paging source in a Pager set to 10 items per page. Building a Pager starts no
 * requests, so the Result is always a success. Network errors surface later as Paging load errors.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import org.c2h4.afei.beauty.base.UseCase
import org.c2h4.afei.beauty.brand.model.BrandHallHomeInnerModel
import org.c2h4.afei.beauty.homemodule.ui.produdctregionrank.paging.ProductBrandRankingSource

class GetProductBrandRankingUseCase :
    UseCase<GetProductBrandRankingUseCase.Params, Pager<Int, BrandHallHomeInnerModel.Ranking.Brand>>() {
    data class Params(val rankType: Int, val rankClass: Int)

    /**
     * The factory lambda builds a new source each time paging needs one, such as after
     * invalidation. Every new source reuses the same rankType and rankClass.
     */
    override suspend fun execute(params: Params): Result<Pager<Int, BrandHallHomeInnerModel.Ranking.Brand>> =
        Result.success(
            Pager(PagingConfig(pageSize = 10), pagingSourceFactory = {
                ProductBrandRankingSource(params.rankType, params.rankClass)
            })
        )
}
