/*
 * Loads the product classification model on request and exposes it to the UI as a flow of State.
 * Each value of the private mutable flow is wrapped in State, so collectors see State(null) until
 * a load succeeds.
 */
package org.c2h4.afei.beauty.homemodule.ui.catalogtype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.model.ProductListClassifyModel
import org.c2h4.afei.beauty.homemodule.ui.catalogtype.usecase.GetProductListClassifyUseCase

class CatalogTypeViewModel: ViewModel() {

    /**
     * The object passed to lazy acts as the initializer, so the use case is built only when
     * initData first runs.
     */
    private val useCase by lazy(UseCaseFactory)

    private object UseCaseFactory: () -> GetProductListClassifyUseCase {
        override fun invoke(): GetProductListClassifyUseCase {
            return GetProductListClassifyUseCase()
        }
    }

    private val mutableState = MutableStateFlow<ProductListClassifyModel?>(null)
    val state: Flow<State> = mutableState.map { data -> State(data) }

    data class State(
        val model: ProductListClassifyModel? = null
    )

    fun initData() {
        viewModelScope.launch {
            val result = useCase.invoke(Unit)
            // Only successes update the state; a failed fetch keeps whatever model was already
            // held, which is null before any success.
            if (result.isSuccess) {
                mutableState.update {
                    if (result.isFailure) null else result.getOrNull()
                }
            }
        }
    }
}
