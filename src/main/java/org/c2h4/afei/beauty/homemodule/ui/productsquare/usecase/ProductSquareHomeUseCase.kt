/*
 * Loads the product-square home data once as a Result: the service flow's value is reduced to its
 * homeInfos, and an exception raised upstream becomes a failure Result instead of being thrown.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare.usecase

import app.api.ProductContentService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import org.c2h4.afei.beauty.base.UseCase
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel
import org.c2h4.afei.beauty.net.NetworkProvider

class ProductSquareHomeUseCase : UseCase<Unit, ProductSquareHomeModel.HomeInfos?>() {

    /**
     * The service is looked up from NetworkProvider on first use, through ServiceProvider acting
     * as the lazy initializer.
     */
    private val service: ProductContentService by lazy(ServiceProvider)

    override suspend fun execute(params: Unit): Result<ProductSquareHomeModel.HomeInfos?> {
        return service.fetchProductSquareHome()
            .map { Result.success(it.homeInfos) }
            .catch { emit(Result.failure(it)) }
            .single()
    }

    private object ServiceProvider : () -> ProductContentService {
        override fun invoke(): ProductContentService {
            return NetworkProvider.productContentService
        }
    }

}
