/*
 * Renders article rows after the recent section by shifting each index past recentEndIndex and
 * flagging the row that lands on the list's final entry.
 */
package org.c2h4.afei.beauty.minemodule.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import org.c2h4.afei.beauty.minemodule.model.ViewArticleHistoryModel.ViewedHi

class ArticleHistoryFooterLambda(
    private val data: LazyPagingItems<ViewedHi>,
    private val recentEndIndex: State<Int>
) {
    @Composable
    fun LazyItemScope.renderFooter(index: Int) {
        // With itemCount 10 and recentEndIndex 3, index 0 reads data[4], and index 5 reads data[9]
        // and is flagged.
        ArticleItem(
            data[index + recentEndIndex.value + 1],
            index == data.itemCount - recentEndIndex.value - 2
        )
    }
}
