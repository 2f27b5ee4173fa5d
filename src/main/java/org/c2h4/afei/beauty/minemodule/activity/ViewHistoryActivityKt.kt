/*
 * Shows the user's browsing history as a two-tab screen: a toolbar, a tab row, and a horizontal
 * pager whose page 0 lists viewed products and whose other page lists viewed articles. Each list
 * page collects a nullable paging flow from ViewHistoryViewModel into LazyPagingItems. It finds
 * the leading run of entries whose isPastWeek() is true and draws them under one heading, with the
 * remaining entries under a second heading. Both lists support pull-to-refresh, which calls
 * refresh() on the paging items. The row composables place their parts with fixed paddings inside
 * a Box rather than nested rows, so moving one part means adjusting the offsets of its neighbours.
 */
package org.c2h4.afei.beauty.minemodule.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.ComposeColors
import org.c2h4.afei.beauty.compose.weiget.Toolbar
import org.c2h4.afei.beauty.compose.weiget.RatingBar
import org.c2h4.afei.beauty.compose.weiget.RatingBarConfig
import org.c2h4.afei.beauty.compose.weiget.density.DensityContainer
import org.c2h4.afei.beauty.minemodule.model.ViewArticleHistoryModel
import org.c2h4.afei.beauty.minemodule.viewmodel.ViewHistoryViewModel
import org.c2h4.afei.beauty.utils.CommonUtils
import unnamed.ViewProductHistoryModel

/**
 * Screen root; onFinish is invoked by the toolbar's callback, and everything below it is driven by
 * a single pager state shared between the tab row and the pager.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ViewHistoryContent(onFinish: () -> Unit) {
    Surface {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The page count lambda returns 2, which must match the size of pages and the two
            // branches of the when in the pager; the indicator indexes tabPositions by
            // currentPage, so a larger count would go out of bounds.
            val pagerState = rememberPagerState(initialPage = 0) { 2 }
            val pages = arrayOf("产品", "文章")
            // Tab clicks need a coroutine because animateScrollToPage is a suspend function; this
            // scope is tied to the composition and cancels the animation if the screen leaves.
            val coroutineScope = rememberCoroutineScope()
            Toolbar(title = stringResource(id = R.string.view_history)) { onFinish() }
            // selectedTabIndex follows pagerState.currentPage, so swiping the pager and tapping a
            // tab both move the same indicator; divider is an empty lambda so no line is drawn
            // under the row.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.height(40.dp),
                backgroundColor = Color.White,
                contentColor = Color.Black,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier
                            .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                            .padding(horizontal = 15.dp),
                        color = Color(0xFFFF4AAF),
                        height = 2.dp
                    )
                },
                divider = {}
            ) {
                // Tab index equals page index: tapping title 0 animates the pager to page 0, which
                // shows the product list.
                pages.forEachIndexed { index, title ->
                    Tab(
                        modifier = Modifier,
                        selected = index == pagerState.currentPage,
                        onClick = {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        text = {
                            Text(
                                text = title, color = if (index == pagerState.currentPage) {
                                    Color(0xFFFF4AAF)
                                } else {
                                    // Unspecified lets the unselected text fall back to the tab's
                                    // content color instead of a fixed color.
                                    Color.Unspecified
                                }
                            )
                        }
                    )
                }
            }
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                when (page) {
                    // Any page other than 0 shows articles; with a page count of 2 that is only
                    // page 1.
                    0 -> ProductHistoryContent()
                    else -> ArticleHistoryContent()
                }
            }
        }
    }
}

/**
 * Section heading used by both list pages; the white background keeps it opaque over list content.
 */
@Composable
internal fun Title(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .background(Color.White)
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
            .fillMaxWidth(),
        fontSize = 17.sp, fontWeight = FontWeight.SemiBold
    )

}

/**
 * Article list page: reads the article paging flow, splits it into a recent section and an earlier
 * section, and wraps the list in pull-to-refresh.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ArticleHistoryContent() {
    // viewModel() resolves through the nearest ViewModelStoreOwner, so this page and the product
    // page share one ViewModelHistoryViewModel instance when they share an owner.
    val viewModel: ViewHistoryViewModel = viewModel()
    val pagingFlow by viewModel.articleHistoryFlow.collectAsState()
    // pagingFlow may be null; data is then null too, and the list below emits nothing.
    val data = pagingFlow?.collectAsLazyPagingItems()
    // Index of the last item viewed within the past week, or -1
    val recentEndIndex by remember(data?.itemCount) {
        // Recomputed whenever itemCount changes, because remember is keyed on it. Example: flags
        // [true, true, false, true] give 1; the later true at index 3 ends up in the earlier
        // section because the scan stops at the first false.
        derivedStateOf {
            var end = -1
            if (data != null) {
                for (i in 0 until data.itemCount) {
                    // peek reads an item without telling the pager it was accessed, so this scan
                    // does not trigger page loads; an unloaded slot returns null, which counts as
                    // not recent and ends the scan.
                    if (data.peek(i)?.isPastWeek() == true) {
                        end = i
                    } else {
                        break
                    }
                }
            }
            end
        }
    }
    // True only while the refresh load state is Loading; append or prepend loading does not show
    // the indicator.
    val refreshing = data?.loadState?.refresh is LoadState.Loading
    // Pulling calls refresh() on the current paging items, which reloads from the start; if data
    // is null the pull does nothing.
    val pullRefreshState = rememberPullRefreshState(refreshing, { data?.refresh() })
    Box {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
        ) {
            // Returning from the LazyColumn builder leaves the list empty while the flow has not
            // produced paging data.
            if (data == null) return@LazyColumn
            if (recentEndIndex != -1) {
                item { Title("最近一周") }
                // data[index] marks the index as accessed, so scrolling these rows can trigger
                // further page loads. The item at recentEndIndex is flagged as footer so it draws
                // no divider under it.
                items(recentEndIndex + 1) { index ->
                    ArticleItem(data[index], index == recentEndIndex)
                }
                // Count of remaining items after the recent run. Example: itemCount 5,
                // recentEndIndex 1 gives 3, so rows 0..2 map to data[2..4] and row 2 (5 - 1 - 2)
                // is the footer.
                if (data.itemCount - recentEndIndex - 1 > 0) {
                    item { Title("更早") }
                    items(data.itemCount - recentEndIndex - 1) { index ->
                        ArticleItem(
                            data[recentEndIndex + 1 + index],
                            index == data.itemCount - recentEndIndex - 2
                        )
                    }
                }
            } else {
                // No recent item at the head of the list, so no headings are shown and every row
                // keeps its divider, the last one included.
                items(data) {
                    ArticleItem(it, false)
                }
            }
        }
        // Drawn over the list at the top center; refreshing uses the same expression as the pull
        // state so both agree.
        PullRefreshIndicator(
            refreshing = data?.loadState?.refresh is LoadState.Loading,
            state = pullRefreshState,
            modifier = Modifier
                .statusBarsPadding()
                .align(Alignment.TopCenter),
            contentColor = ComposeColors.gold,
            scale = true
        )
    }
}

/**
 * One article row, 100dp tall. All fields are nullable, so a not yet loaded slot renders
 * placeholders and empty texts.
 */
@Composable
internal fun ArticleItem(viewedHi: ViewArticleHistoryModel.ViewedHi?, isFooter: Boolean) {
    DensityContainer {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .height(100.dp)
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { }
                }
        ) {
            // Only the first URL of imgUrl is requested; the placeholder drawable shows while
            // loading and the error drawable on failure.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(viewedHi?.imgUrl?.firstOrNull())
                    .placeholder(R.drawable.placehoder_article)
                    .error(R.drawable.placehoder_article)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(120.dp, 68.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.FillHeight
            )
            // Shared anchor for the bottom info line: bottom-start corner, 128dp from the left to
            // clear the 120dp image, 16dp up. Each element below adds its own start padding on top
            // of these 128dp.
            val infoModifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 128.dp, bottom = 16.dp)
            // Title sits to the right of the image, cut to two lines with an ellipsis within a
            // fixed 215dp width.
            Text(
                text = viewedHi?.title ?: "",
                modifier = Modifier
                    .padding(start = 128.dp, top = 16.dp)
                    .width(215.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            AsyncImage(
                model = viewedHi?.user?.avatarUrl,
                contentDescription = "",
                modifier = infoModifier
                    .size(16.dp, 16.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            // Padding stacks on infoModifier, so the username starts at 128 + 20 = 148dp, after
            // the 16dp avatar.
            Text(
                text = viewedHi?.user?.username ?: "",
                modifier = infoModifier
                    .padding(start = 20.dp)
                    .align(Alignment.BottomStart),
                color = Color(0xFFB2B2B2),
                fontSize = 12.sp
            )
            // Like icon at 128 + 123 = 251dp, and its count at 128 + 141 = 269dp; the comment icon
            // and count follow at 305dp and 323dp.
            Image(
                painter = painterResource(id = R.drawable.home_icon_like),
                contentDescription = "",
                modifier = infoModifier
                    .padding(start = 123.dp)
                    .size(16.dp, 16.dp)
            )
            // A null likeCnt is shown as the formatted value of 0.
            Text(
                text = CommonUtils.formatCountWithK(viewedHi?.likeCnt ?: 0),
                modifier = infoModifier
                    .padding(start = 141.dp)
                    .align(Alignment.BottomStart),
                color = Color(0xFFB2B2B2),
                fontSize = 12.sp
            )
            Image(
                painter = painterResource(id = R.drawable.home_article_icon_comments),
                contentDescription = "",
                modifier = infoModifier
                    .padding(start = 177.dp)
                    .size(16.dp, 16.dp)
            )
            Text(
                text = CommonUtils.formatCountWithK(viewedHi?.commCnt ?: 0),
                modifier = infoModifier
                    .padding(start = 195.dp)
                    .align(Alignment.BottomStart),
                color = Color(0xFFB2B2B2),
                fontSize = 12.sp
            )
            // The 0.5dp divider is drawn along the bottom edge of every row except the last of its
            // section.
            if (!isFooter) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(Color(0xFFE1E1E1))
                )
            }
        }
    }
}

/**
 * Product list page: same split and refresh logic as the article page, over productHistoryFlow and
 * with ProductItem rows.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ProductHistoryContent() {
    val viewModel: ViewHistoryViewModel = viewModel()
    val pagingFlow by viewModel.productHistoryFlow.collectAsState()
    val data = pagingFlow?.collectAsLazyPagingItems()
    // Index of the last item viewed within the past week, or -1
    val recentEndIndex by remember(data?.itemCount) {
        // Same scan as the article page: stops at the first product whose isPastWeek() is not
        // true, including unloaded null slots.
        derivedStateOf {
            var end = -1
            if (data != null) {
                for (i in 0 until data.itemCount) {
                    if (data.peek(i)?.isPastWeek() == true) {
                        end = i
                    } else {
                        break
                    }
                }
            }
            end
        }
    }
    val refreshing = data?.loadState?.refresh is LoadState.Loading
    val pullRefreshState = rememberPullRefreshState(refreshing, { data?.refresh() })
    Box {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
        ) {
            // Nothing is emitted until the product paging flow has produced data.
            if (data == null) return@LazyColumn
            if (recentEndIndex != -1) {
                item { Title("最近一周") }
                // The recent section ends at recentEndIndex, whose row hides its divider; the
                // earlier section below follows the same index arithmetic as the article list.
                items(recentEndIndex + 1) { index ->
                    ProductItem(data[index], index == recentEndIndex)
                }
                if (data.itemCount - recentEndIndex - 1 > 0) {
                    item { Title("更早") }
                    items(data.itemCount - recentEndIndex - 1) { index ->
                        ProductItem(
                            data[recentEndIndex + 1 + index],
                            index == data.itemCount - recentEndIndex - 2
                        )
                    }
                }
            } else {
                // All products fall into one unlabelled list when the first item is not recent.
                items(data) {
                    ProductItem(it, false)
                }
            }
        }
        PullRefreshIndicator(
            refreshing = data?.loadState?.refresh is LoadState.Loading,
            state = pullRefreshState,
            modifier = Modifier
                .statusBarsPadding()
                .align(Alignment.TopCenter),
            contentColor = ComposeColors.gold,
            scale = true
        )
    }
}

/**
 * One product row, 104dp tall. Its four text lines are placed at fixed top offsets 10, 31, 52 and
 * 78dp next to an 84dp image.
 */
@Composable
internal fun ProductItem(viewedHi: ViewProductHistoryModel.ViewedHi?, isFooter: Boolean) {
    DensityContainer {
        // Height is set before padding here, so the 15dp side padding is taken inside the
        // full-width 104dp box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(104.dp)
                .padding(start = 15.dp, end = 15.dp)
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { }
                }
        ) {
            // The black background shows behind any transparent or letterboxed part of the product
            // image.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(viewedHi?.imgUrl)
                    .placeholder(R.drawable.placehoder_product)
                    .error(R.drawable.placehoder_product)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(84.dp, 84.dp)
                    .background(Color.Black)
            )
            Text(
                text = viewedHi?.name ?: "",
                modifier = Modifier
                    .padding(start = 94.dp, top = 10.dp, end = 15.dp)
                    .fillMaxWidth(),
                color = Color(0xFF323232),
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Second line shows nameEn under the name in a smaller, lighter font, also one line
            // with an ellipsis.
            Text(
                text = viewedHi?.nameEn ?: "",
                modifier = Modifier
                    .padding(start = 94.dp, top = 31.dp, end = 15.dp)
                    .fillMaxWidth(),
                color = Color(0xFF909090),
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Built once per row composition and reused on every recomposition of the rating bar.
            val ratingBarConfig = remember { RatingBarConfig(true, 16.dp, 16.dp, 5, 0.1f) }
            // The rating row is shown only for a positive average; a null or zero rateAvg leaves
            // the 52dp slot empty. The `!!` is needed because the compiler does not smart-cast
            // this property after the null check.
            if (viewedHi?.rateAvg != null && viewedHi.rateAvg!! > 0f) {
                Row(
                    modifier = Modifier.padding(start = 94.dp, top = 52.dp, end = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "${CommonUtils.formatFloat(viewedHi.rateAvg!!, "0.0")}",
                        color = Color(0xFF64C8C8),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The bar receives half the average: rateAvg 8.6 becomes 4.3.
                    RatingBar(
                        Modifier
                            .padding(start = 4.dp)
                            .wrapContentSize(),
                        (viewedHi.rateAvg ?: 0f) / 2f,
                        ratingBarConfig
                    )
                    // A null rateCnt is shown as 0 inside the full-width parentheses.
                    Text(
                        text = "（${viewedHi.rateCnt ?: 0}人评分）",
                        modifier = Modifier.padding(start = 4.dp),
                        color = Color(0xFF646464),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // Nulls fall back to empty text or 0. Example: country null, price 120, size null
            // renders " · ¥ 120 / ".
            Text(
                text = "${viewedHi?.country ?: ""} · ¥ ${viewedHi?.price ?: 0} / ${viewedHi?.size ?: ""}",
                modifier = Modifier
                    .padding(start = 94.dp, top = 78.dp, end = 15.dp)
                    .fillMaxWidth(),
                color = Color(0xFFB4B4B4),
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // As in the article row, the footer row of each section omits the bottom divider.
            if (!isFooter) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(Color(0xFFE1E1E1))
                )
            }
        }
    }
}
