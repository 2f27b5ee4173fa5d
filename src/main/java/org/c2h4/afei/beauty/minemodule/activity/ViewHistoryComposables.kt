/*
 * Holds composable lambdas for the view-history screen, each created once as a value: a light grey
 * divider, a pager body and "within a week" and "earlier" section labels.
 */
package org.c2h4.afei.beauty.minemodule.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ViewHistoryComposables {
    val sectionDividerLambda: @Composable () -> Unit = {
        TabRowDefaults.Divider(
            color = Color(0XFFEEEEEE),
        )
    }

    /**
     * Page 0 shows product history and page 1 shows article history; any other index draws
     * nothing, so extra pages stay blank.
     */
    val pagerLambda: @Composable PagerScope.(Int) -> Unit = { page ->
        when (page) {
            0 -> {
                ProductHistoryContent()
            }

            1 -> {
                ArticleHistoryContent()
            }

            else -> Unit
        }
    }

    val weekItemLabelFirstLambda: @Composable LazyItemScope.() -> Unit = {
        Title("一周内")
    }

    val earlierItemLabelFirstLambda: @Composable LazyItemScope.() -> Unit = {
        Title("更早")
    }

    /**
     * Uses the same label texts as the first pair.
     */
    val weekItemLabelSecondLambda: @Composable LazyItemScope.() -> Unit = {
        Title("一周内")
    }

    val earlierItemLabelSecondLambda: @Composable LazyItemScope.() -> Unit = {
        Title("更早")
    }
}
