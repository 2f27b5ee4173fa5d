/*
 * Draws the selected-tab underline for a tab row: a 40 by 2 dp teal bar centred at the bottom of
 * the current page's tab.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TabPager(
    tabPositions: List<TabPosition>,
    pagerState: PagerState,
) {
    // tabIndicatorOffset sizes and moves the outer box to the tab's left and width. tabPositions
    // must have an entry at currentPage, or the index fails.
    val modifier = with(TabRowDefaults) {
        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
    }
    Box(modifier = modifier) {
        // The fixed-width bar is centred inside the tab's slot, so a 100.dp tab gets 30.dp of
        // space on each side of it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .width(40.dp)
                .height(2.dp)
                .background(color = Color(0xFF64C8C8))
        )
    }
}
