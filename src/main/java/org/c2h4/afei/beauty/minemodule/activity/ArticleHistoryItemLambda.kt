package org.c2h4.afei.beauty.minemodule.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import org.c2h4.afei.beauty.minemodule.model.ViewArticleHistoryModel.ViewedHi

class ArticleHistoryItemLambda(
    private val data: LazyPagingItems<ViewedHi>,
    private val recentEndIndex: State<Int>
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // Reads data by absolute position; true goes only to the item whose index equals
        // recentEndIndex.value.
        ArticleItem(data[index], index == recentEndIndex.value)
    }
}
