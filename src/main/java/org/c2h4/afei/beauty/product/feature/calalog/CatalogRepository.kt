/*
 * Returns the product list flow for a list uid directly from the network service, unchanged.
 */
package org.c2h4.afei.beauty.product.feature.calalog

import kotlinx.coroutines.flow.Flow
import org.c2h4.afei.beauty.net.NetworkProvider

object CatalogRepository {
    fun fetchCatalog(listUid: String): Flow<ProductCatalogResponse> {
        return NetworkProvider.productContentService.fetchProductList(listUid)
    }
}
