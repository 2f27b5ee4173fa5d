/*
 * Reacts to a table index being picked: the view model records the new selection, and then the
 * list jumps back to its first item.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel

internal class IndexSelectionScrollHandler(
    private val viewModel: CompositionReportViewModel,
    private val scrollScope: CoroutineScope,
    private val lazyState: LazyListState
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        this.onIndexSelected(index)
    }

    fun onIndexSelected(index: Int) {
        viewModel.onTableSelect(index)
        // scrollToItem suspends, so it runs in a launched coroutine. The view model update above
        // happens first and does not wait for the scroll.
        scrollScope.launch {
            lazyState.scrollToItem(0)
        }
    }
}
