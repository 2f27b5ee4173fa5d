/*
 * Turns the product content service's cutting-edge list flow into one Result: the fetched model
 * becomes a success, and any exception raised upstream is caught and emitted as a failure.
 */
package org.c2h4.afei.beauty.homemodule.ui.hotproductrank.usecase

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import org.c2h4.afei.beauty.base.UseCase
import org.c2h4.afei.beauty.homemodule.model.CuttingEdgeModel
import org.c2h4.afei.beauty.net.NetworkProvider

class GetCuttingEdgeListUseCase : UseCase<Unit, CuttingEdgeModel>() {

    private val service = lazy { NetworkProvider.productContentService }

    private fun getService() = service.value

    override suspend fun execute(param: Unit): Result<CuttingEdgeModel> {
        // single() needs exactly one emission; an empty or multi-value flow throws instead of
        // returning a Result.
        return getService().fetchCuttingEdgeList()
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .single()
    }
}
