/*
 * Requests the first ranking page with a size of 1 only to read the ranking's describe text.
 * Missing data becomes an empty string, and request errors come back as a failed Result.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank.usecase

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import org.c2h4.afei.beauty.base.UseCase
import org.c2h4.afei.beauty.net.NetworkProvider

class GetProductBrandRankingUpdateTimeCase :
    UseCase<GetProductBrandRankingUpdateTimeCase.Params, String>() {

    data class Params(val rankType: Int, val rankClass: Int)

    private val apiService by lazy { NetworkProvider.productContentService }

    override suspend fun execute(params: Params): Result<String> = apiService
        .fetchBrandRanking(1, 1, params.rankType, params.rankClass)
        .map { response ->
            Result.success(response.ranking?.describe ?: "")
        }
        .catch {
            // The caught error is emitted as the single value, so single() still gets one element.
            emit(Result.failure<String>(it))
        }.single()
}
