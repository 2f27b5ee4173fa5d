/*
 * Builds a Pager over a product tag collection with pages of 10 items; it always returns success
 * because no data loads until the Pager is collected.
 */
package org.c2h4.afei.beauty.homemodule.ui.cataloglist.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import org.c2h4.afei.beauty.base.UseCase
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity
import org.c2h4.afei.beauty.homemodule.ui.productranklist.paging.ProductListTagCollectionSource

class GetCatalogListPagingUseCase : UseCase<GetCatalogListPagingUseCase.Params, Pager<Int, CatalogListItemEntity>>() {
    
    override suspend fun execute(params: Params): Result<Pager<Int, CatalogListItemEntity>> {
        // Paging calls this factory whenever it needs a source, such as after invalidation.
        return Result.success(Pager(PagingConfig(pageSize = 10)) {
            ProductListTagCollectionSource(tagId = params.uid)
        })
    }
    
    data class Params(val uid: Int)
}
