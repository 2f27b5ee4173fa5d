/*
 * Fetches the ask-interpret detail for a product id and returns it as a Result, turning any
 * exception from the service flow into a failure.
 */
package org.c2h4.afei.beauty.product.usecase

import app.api.ProductContentService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import org.c2h4.afei.beauty.base.UseCase
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.product.model.PdtAskInterpretInfoModel

class GetPdtAskInterpretInfo : UseCase<Int, PdtAskInterpretInfoModel>() {

  private val service: ProductContentService by lazy { NetworkProvider.productContentService }

  override suspend fun execute(p: Int): Result<PdtAskInterpretInfoModel> = executeById(p)

  protected suspend fun executeById(id: Int): Result<PdtAskInterpretInfoModel> {
    val flow = service.fetchAskInterpretDetail(id)
    // catch covers only the fetch flow and map. single() still throws if the flow completes
    // without emitting or emits more than once.
    return flow.map { Result.success(it) }.catch { e ->
      emit(Result.failure<PdtAskInterpretInfoModel>(e))
    }.single()
  }
}
