/*
 * Fetches a tag collection's header by requesting only page 1 with one item, turning the
 * response's alias and background URL into a CatalogListHeader and any error into a failed Result.
 */
package org.c2h4.afei.beauty.homemodule.ui.cataloglist.usecase

import app.api.ProductContentService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import org.c2h4.afei.beauty.base.UseCase
import org.c2h4.afei.beauty.homemodule.ui.cataloglist.CatalogListViewModel.CatalogListHeader
import org.c2h4.afei.beauty.net.NetworkProvider

class GetCatalogListHeaderUseCase : UseCase<GetCatalogListHeaderUseCase.Params, CatalogListHeader>() {
    
    private val service: ProductContentService by lazy {
        NetworkProvider.productContentService
    }
    
    override suspend fun execute(params: Params): Result<CatalogListHeader> {
        // Caught errors are emitted as a failure, so single() gets one value either way; a null
        // alias or bgUrl becomes an empty string.
        return service
            .fetchProductListTagCollection(page = 1, pgsz = 1, tagUid = params.uid)
            .map { Result.success(CatalogListHeader(it.alias.orEmpty(), it.bgUrl.orEmpty())) }
            .catch { emit(Result.failure(it)) }
            .single()
    }
    
    data class Params(val uid: Int)
}
