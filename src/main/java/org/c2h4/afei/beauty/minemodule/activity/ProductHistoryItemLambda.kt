/*
 * Renders product history rows that are split at recentEndIndex. renderItem reads list positions
 * directly, while invoke shifts its index past recentEndIndex to render the entries that follow.
 */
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
        // Reads data by absolute position; true only where index equals recentEndIndex.
        ProductItem(data[index], index == recentEndIndex.value)
    }

    /**
     * With itemCount 8 and recentEndIndex 2, index 0 reads data[3], and index 4 reads data[7] and
     * is flagged because 4 == 8 - 2 - 2.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        ProductItem(
            data[recentEndIndex.value + index + 1],
            index == data.itemCount - recentEndIndex.value - 2
        )
    }
}
