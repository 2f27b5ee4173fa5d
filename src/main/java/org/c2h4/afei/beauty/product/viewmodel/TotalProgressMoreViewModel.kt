/*
 * Holds a paged product list for one progress type: refresh fetches a pager for that type and
 * writes the type and the pager into two state flows, and state combines them into a
 * ProgressUiState whose title comes from the type.
 */
package org.c2h4.afei.beauty.product.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel
import org.c2h4.afei.beauty.product.usecase.GetPdtAskInterpretTypeProgress

class TotalProgressMoreViewModel : ViewModel() {
    private val pagingDataFlow =
        MutableStateFlow<Pager<Int, PdtAskInterpretTotalProgressModel.ProdInfo>?>(null)
    private val typeFlow = MutableStateFlow(0)

    /**
     * Emits at once with type 0, an empty title and a null pager; types 1 to 3 each pick a fixed
     * title, and any other type gives an empty one.
     */
    val state: Flow<ProgressUiState> = combine(typeFlow, pagingDataFlow) { type, pagingData ->
        val title = when (type) {
            1 -> "待解读中产品"
            2 -> "解读中产品"
            3 -> "已解读产品"
            else -> ""
        }
        ProgressUiState(
            type = type,
            title = title,
            pagingData = pagingData
        )
    }

    fun refresh(type: Int) {
        viewModelScope.launch {
            // The type is stored only after this call returns, and a failed call sets the pager to
            // null, clearing any earlier list.
            val result = GetPdtAskInterpretTypeProgress().invoke(type)
            typeFlow.update {
                type
            }
            pagingDataFlow.update {
                result.getOrNull()
            }
        }
    }


    class ProgressUiState(
        val type: Int,
        val title: String,
        val pagingData: Pager<Int, PdtAskInterpretTotalProgressModel.ProdInfo>?
    )
}
