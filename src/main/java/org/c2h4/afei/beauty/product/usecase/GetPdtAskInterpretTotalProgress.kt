/*
 * Fetches the total ask-interpret progress once and returns its progress infos as a Result.
 */
package org.c2h4.afei.beauty.product.usecase

import app.api.ProductContentService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import org.c2h4.afei.beauty.base.UseCase
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel

class GetPdtAskInterpretTotalProgress : UseCase<Unit, PdtAskInterpretTotalProgressModel.ProgressInfos?>() {

    private val api: ProductContentService by lazy {
        NetworkProvider.productContentService
    }

    override suspend fun execute(parameters: Unit): Result<PdtAskInterpretTotalProgressModel.ProgressInfos?> {
        return api.fetchAskInterpretTotalProgress().map {
            Result.success(it.progressInfos)
        }.catch {
            emit(Result.failure(it))
        }.single()
    }
}
