/*
 * Draws one Compose Tab per title and binds each to a shared PagerState. A tab shows as selected
 * when its index equals the pager's current page, and tapping it launches a coroutine in the given
 * scope that scrolls the pager to that page.
 */
package org.c2h4.afei.beauty.minemodule.activity

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 构造器传入固定参数,drawTabRow()绘制TabRow中的各个Tab
 **/
class TabRowLambda(
        val titles: Array<String>,
        private val pagerState: PagerState,
        private val scope: CoroutineScope
) {
    @Composable
    fun drawTabRow() {
        // Grey for unselected tabs and teal for the selected one.
        val onSurface = Color(0xFF909090)
        val background = Color(0xFF64C8C8)
        titles.forEachIndexed { index, title ->
            Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        scope.launch {
                            // animateScrollToPage suspends, so it runs in the scope's coroutine
                            // because the click handler cannot suspend.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    selectedContentColor = background,
                    unselectedContentColor = onSurface
            ) {
                Text(text = "$title")
            }
        }
    }

}
