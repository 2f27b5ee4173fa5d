/*
 * Fetches the product classification from the network service and turns the outcome into a Result.
 * The flow's value is wrapped as success, and any upstream error becomes a failure.
 */
package org.c2h4.afei.beauty.homemodule.ui.catalogtype.usecase

import app.api.ProductContentService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import org.c2h4.afei.beauty.base.UseCase
import org.c2h4.afei.beauty.homemodule.model.ProductListClassifyModel
import org.c2h4.afei.beauty.net.NetworkProvider

class GetProductListClassifyUseCase: UseCase<Unit, ProductListClassifyModel>() {

    override suspend fun execute(params: Unit): Result<ProductListClassifyModel> {
        // single() still throws if the service's flow completes empty or emits more than once,
        // because catch only covers errors raised upstream.
        val result = apiService.fetchProductListClassify()
            .map { Result.success(it) }
            // Errors become a failed result so single() still receives a value
            .catch { emit(Result.failure<ProductListClassifyModel>(it)) }
            .single()
        return result
    }

    /**
     * Resolved from the network provider only on the first execute call.
     */
    private val apiService by lazy(ApiServiceFactory)

    private object ApiServiceFactory: () -> ProductContentService {
        override fun invoke(): ProductContentService {
            return NetworkProvider.productContentService
        }
    }
}
