/*
 * Renders one article row from an item the caller supplies, passing true only when its index is
 * the last paged position, itemCount - 1.
 */
package org.c2h4.afei.beauty.minemodule.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import org.c2h4.afei.beauty.minemodule.model.ViewArticleHistoryModel.ViewedHi

class ArticleHistoryIndexedItemLambda(
    private val data: LazyPagingItems<ViewedHi>,
) {
    @Composable
    fun LazyItemScope.renderIndexedItem(index: Int, item: ViewedHi) {
        ArticleItem(item, index == data.itemCount - 1)
    }
}
