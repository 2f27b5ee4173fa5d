/*
 * Draws a tab row indicator for a pager as a short colored bar under the tab of the pager's
 * current page. The outer box takes that tab's offset and width, and the inner box is aligned to
 * its bottom center.
 */
package org.c2h4.afei.beauty.minemodule.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class TabIndicatorLambda(private val pagerState: PagerState) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // tabPositions is indexed by currentPage, so it needs an entry for every page; an index
        // past its end throws.
        Box(
            modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
        ) {
            // The bar is a fixed 40 by 2 dp, so its size stays the same whatever the tab's width.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .width(40.dp)
                    .height(2.dp)
                    .background(
                        Color(
                            0xFF64C8C8
                        )
                    )
            )
        }
    }
}
