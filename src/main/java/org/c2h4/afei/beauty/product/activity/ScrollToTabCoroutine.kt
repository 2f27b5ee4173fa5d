/*
 * Animates the pager to a tab, then moves it back one pixel.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun ScrollToTabCoroutine(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index)
    // The nudge runs in its own scroll block after the animation has finished.
    pagerState.scroll {
        //轻轻推动一下
        ScrollNudgeCoroutine()
    }
}
