/*
 * Turns the product section type list fetched for one list type into a single Result holding a
 * ProductRankHeader. execute wraps the service flow in ProductRankFlow, whose collector maps the
 * model into a header with one ProductType per type entry. Each ProductType carries its own paged
 * item flow. The order and list type pass from Params through the flow and the collector into a
 * PagingSourceFactory for each type.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import app.api.ProductContentService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.single
import org.c2h4.afei.beauty.base.UseCase
import org.c2h4.afei.beauty.homemodule.model.ProductSectionTypeListModel
import org.c2h4.afei.beauty.homemodule.ui.productranklist.paging.ProductRankingListSource
import org.c2h4.afei.beauty.net.NetworkProvider

class ProductRankListHeaderUseCase : UseCase<ProductRankListHeaderUseCase.Params, ProductRankHeader>() {

    /**
     * The service is read from NetworkProvider only on the first getApi call and is reused
     * afterwards.
     */
    private val apiService = lazy(ApiServiceProvider)

    private object ApiServiceProvider : () -> ProductContentService {
        override fun invoke(): ProductContentService {
            return NetworkProvider.productContentService
        }
    }

    private fun getApi(): ProductContentService {
        return apiService.value
    }

    data class Params(val order: Int?, val listType: Int)

    override suspend fun execute(params: Params): Result<ProductRankHeader> {
        val inputOptions = params.order
        val inputListType = params.listType
        /**
         * A failure in the fetch or in the mapping becomes a failure Result. single() needs
         * exactly one emission, so an empty or multi-value upstream throws instead of returning.
         */
        return ProductRankFlow(getApi().fetchProductSectionTypeList(params.listType), inputOptions, inputListType)
            .catch { emit(Result.failure(it)) }
            .single()
    }

    private class ProductRankFlow(
        private val flow: Flow<ProductSectionTypeListModel>,
        private val order: Int?,
        private val listType: Int
    ) : Flow<Result<ProductRankHeader>> {
        override suspend fun collect(collector: FlowCollector<Result<ProductRankHeader>>) {
            val intermediateCollector = ProductRankFlowCollector(collector, order, listType)
            flow.collect(intermediateCollector)
        }

        class ProductRankFlowCollector(
            private val collector: FlowCollector<Result<ProductRankHeader>>,
            private val order: Int?,
            private val listType: Int
        ) : FlowCollector<ProductSectionTypeListModel> {
            override suspend fun emit(value: ProductSectionTypeListModel) {
                val productRankHeader = ProductRankHeader(
                    desc = value.describe.orEmpty(),
                    typeList = value.typeList.orEmpty().map {
                        ProductType(
                            alias = it?.alias.orEmpty(),
                            typeUid = it?.typeUid ?: -1,
                            list = Pager(
                                PagingConfig(pageSize = 10),
                                pagingSourceFactory = PagingSourceFactory(order, listType, it)
                            ).flow
                        )
                    }
                )
                collector.emit(Result.success(productRankHeader))
            }
        }
    }

    private class PagingSourceFactory(
        private val order: Int?,
        private val listType: Int,
        private val type: ProductSectionTypeListModel.Type?
    ) : () -> PagingSource<Int, ListItem> {
        /**
         * The Pager calls this whenever it needs a source, such as on refresh or invalidation, so
         * each call builds a new ProductRankingListSource.
         */
        override fun invoke(): PagingSource<Int, ListItem> {
            val pagingParams = ProductRankingListSource.Params(
                order,
                listType,
                type?.typeUid ?: -1
            )
            return ProductRankingListSource(pagingParams)
        }
    }
}
