package org.c2h4.afei.beauty.minemodule.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import unnamed.ViewProductHistoryModel.ViewedHi

class ProductHistoryItemLambda(
    private val data: LazyPagingItems<ViewedHi>,
    private val recentEndIndex: State<Int>
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // Reads data by absolute position; true only where index equals
        // getProductRecentIndex(recentEndIndex).
        showProductItem(data[index], index == getProductRecentIndex(recentEndIndex))
    }
}
