/*
 * Renders one product-history row for an indexed paging list, telling ProductItem whether the row
 * sits at the final index.
 */
package org.c2h4.afei.beauty.minemodule.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import unnamed.ViewProductHistoryModel

internal class ProductHistoryIndexedItemLambda(private val data: LazyPagingItems<ViewProductHistoryModel.ViewedHi>) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        viewedHi: ViewProductHistoryModel.ViewedHi?
    ) {
        // The flag is true only when index equals itemCount minus one: with 5 items, only index 4
        // gets true; viewedHi may be null and is passed on as is.
        ProductItem(viewedHi, index == data.itemCount - 1)
    }
}
