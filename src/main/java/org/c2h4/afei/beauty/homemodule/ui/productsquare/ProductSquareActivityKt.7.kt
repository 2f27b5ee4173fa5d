package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Product rank card: the title, the rotating rank aliases and three vertical pagers of products.
 * Every four seconds, while the screen is resumed, the current rank advances by one.
 */
@Composable
fun ProductRank(modifier: Modifier = Modifier, data: ProductSquareViewModel.ProductRank? = null) {
    val density = LocalDensity.current
    // Pixel height of one 16.dp row, matching the alias box and each pager, so one rank step
    // scrolls a pager by exactly one page.
    val itemHeight = remember(density) { with(density) { 16.dp.toPx() } }
    // Keyed on data, so new rank data restarts from its own stored position instead of the old
    // counter.
    var currentPage by remember(data) {
        mutableStateOf(data?.position ?: 0)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(key1 = data) {
        // Only a non-null empty rank list stops the rotation. With a null list the loop still runs
        // and the counter still advances.
        if (data?.productRanks?.size == 0) return@LaunchedEffect
        while (isActive) {
            delay(4000L)
            // The loop keeps running while paused but skips ticks, so a backgrounded screen does
            // not advance.
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                currentPage = currentPage + 1
                // Written back so that recomposing with the same data resumes from this rank.
                data?.setPosition(currentPage)
            }
        }
    }
    Box(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(8.dp)),
    ) {
        Column {
            Row(
                modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 0.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(data?.title ?: "-", fontSize = 18.sp, color = Color(0xFF323232))
            }
            Row(
                modifier = Modifier.padding(start = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("TOP 100", fontSize = 11.sp, color = Color(0xFF323232))
                Spacer(modifier = Modifier.width(8.dp))
                Box(modifier = Modifier.height(16.dp).wrapContentWidth()) {
                    // With no rank list there is still one slot, so the row keeps its layout.
                    for (i in 0 until (if (data?.productRanks != null) data.productRanks.size else 1)) {
                        // coerceAtLeast(1) avoids division by zero on an empty list. For example,
                        // with 5 ranks and currentPage 7, alias 2 is shown.
                        AnimatedVisibility(
                            visible = currentPage % (data?.productRanks?.size?.coerceAtLeast(1)
                                ?: 1) == i,
                            enter = fadeIn(animationSpec = tween(500)),
                            exit = fadeOut(animationSpec = tween(500)))
                        {
                            val text = data?.productRanks?.getOrNull(i)
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                                Text(
                                    text?.alias ?: "",
                                    color = data?.subTitleFontColor ?: Color.White,
                                    fontSize = 10.sp,
                                    modifier = Modifier
                                        .background(data?.subTitleBgColor ?: Color.White, RoundedCornerShape(2.dp))
                                        .padding(horizontal = 4.dp, vertical = 1.dp)
                                )
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            for (index in 0 until 3) {
                // With data, the page count is Int.MAX_VALUE, so the ever-growing counter maps
                // straight to a page. Without data there is a single page.
                val pagerState = rememberPagerState(
                    initialPage = currentPage,
                    pageCount = { if (data != null && data.productRanks != null) Int.MAX_VALUE else 1 },
                )
                // Scroll each pager to the current rank when it changes
                LaunchedEffect(key1 = currentPage) {
                    // One step gives one itemHeight, so the scroll animates over 1000 ms.
                    // scrollToPage then snaps to the exact page if the scroll fell short or the
                    // gap was larger.
                    val scrollValue =
                        (currentPage - pagerState.currentPage) * itemHeight
                    pagerState.animateScrollBy(scrollValue, tween(1000))
                    pagerState.scrollToPage(currentPage)
                }
                // Page modulo rank count picks the rank, and index picks this row's product. A
                // missing rank or product gives a null item.
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier
                        .height(16.dp)
                        .wrapContentWidth(),
                ) { page ->
                    val item =
                        data?.productRanks?.getOrNull(page % (data.productRanks.size.coerceAtLeast(1)))
                            ?.products?.getOrNull(index)
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                        // Rank number shown is 1-based.
                        ProductRankItem(
                            Modifier
                                .padding(horizontal = 8.dp)
                                .fillMaxWidth(),
                            index + 1,
                            item
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
            }
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
