/*
 * Draws the regional brand rank screen in Compose: a header, a body of region tabs, board tabs and
 * a pager of paged lists, and the row for one ranked brand. The appbar and the body each call
 * viewModel() for ProductRegionRankViewModel, which gives both the same instance under one
 * ViewModelStoreOwner, and both collect its stateFlow. Each tap handler gets a coroutine scope and
 * an enabled flag remembered in its composable. The rule dialog follows a boolean state that the
 * rule chip's handler receives and that updateRankRuleDialog clears.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.brand.model.BrandHallHomeInnerModel
import org.c2h4.afei.beauty.compose.weiget.Loading
import org.c2h4.afei.beauty.compose.weiget.Toolbar
import org.c2h4.afei.beauty.compose.weiget.scroll.CoordinatorLayout
import org.c2h4.afei.beauty.homemodule.ui.productranklist.RankRuleDialog
import kotlin.math.abs

// The region labels are the texts selectRankClass maps to 1001..1003.
private val regionTitles = listOf("国货", "欧美", "日韩")

// Pager page i shows rank type i + 1, as the view model builds its pages.
private val boardTitles = listOf("热度榜", "评分榜", "回购率榜")

/**
 * The regional brand ranks: a collapsing header over the region tabs and the three boards. The
 * back arrow calls onBackPressed.
 */
@Composable
fun handleBackPress(onBackPressed: () -> Unit) {
    // The header box is 180 dp tall. The scrollable range is that height minus 44 dp and minus the
    // lambda's argument, so an argument of 24 dp leaves 180 − 44 − 24 = 112 dp.
    CoordinatorLayout(
        calculateMaxOffset = { 180.dp - 44.dp - it },
        appbar = {
            productRegionRankAppbar(isCollapsing, offset, OnBackPressedWrapper(onBackPressed))
        },
        content = ProductRegionRankComposables.content
    )
}

/**
 * Writing the MutableState makes every composable that reads it recompose; the appbar reads it to
 * decide whether RankRuleDialog is shown.
 */
fun updateRankRuleDialog(isShowRankRuleDialogState: MutableState<Boolean>, isShow: Boolean) {
    isShowRankRuleDialogState.value = isShow
}

@Composable
private fun productRegionRankAppbar(
    isCollapsing: Boolean,
    offset: Dp,
    onBackPressed: () -> Unit
) {
    // viewModel() returns the instance the current ViewModelStoreOwner already holds, so this is
    // the view model the body uses too. The initial State() is shown until stateFlow emits.
    val viewModel = viewModel<ProductRegionRankViewModel>()
    val state by viewModel.stateFlow.collectAsState(initial = ProductRegionRankViewModel.State())
    val scope = rememberCoroutineScope()
    // Both states are kept in remember, so they survive recomposition; the rule chip's handler
    // receives them together with the scope.
    val enabled = remember { mutableStateOf(true) }
    val isShowRankRuleDialog = remember { mutableStateOf(false) }

    // The offset passed in moves the whole 375 × 180 dp header, so the background and its text
    // move together.
    Box(
        modifier = Modifier
            .offset(y = offset)
            .size(375.dp, 180.dp)
    ) {
        // FillHeight scales the background to the 180 dp height and lets its width follow the
        // image's aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.region_bg_top100),
            contentDescription = null,
            modifier = Modifier.size(375.dp, 180.dp),
            contentScale = ContentScale.FillHeight
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        ) {
            Image(
                painter = painterResource(id = R.drawable.region_img_top100),
                contentDescription = null,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(start = 16.dp)
            )
            // Aligned to the end with only its left corners rounded, the chip meets the right
            // edge. Passing null as the indication means a tap draws no ripple.
            Text(
                text = "榜单规则",
                modifier = Modifier
                    .align(Alignment.End)
                    .background(
                        Color(0x4D000000),
                        RoundedCornerShape(topStart = 11.dp, bottomStart = 11.dp)
                    )
                    .clickable(
                        remember { MutableInteractionSource() },
                        null,
                        onClick = LaunchRuleAction(scope, enabled, isShowRankRuleDialog)
                    )
                    .padding(start = 8.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
                color = Color.White,
                fontSize = 11.sp
            )
            Spacer(modifier = Modifier.height(9.dp))
            Text(
                text = state.desc,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(start = 16.dp, top = 1.dp, end = 16.dp, bottom = 9.dp),
                color = Color.White,
                fontSize = 11.sp
            )
        }
    }

    // The two toolbars fade on opposite conditions, so once a fade ends exactly one is shown: the
    // titled one while isCollapsing is true, and the transparent untitled one otherwise. Both call
    // onBackPressed.
    AnimatedVisibility(visible = isCollapsing, enter = fadeIn(), exit = fadeOut()) {
        Toolbar(
            modifier = Modifier.statusBarsPadding(),
            title = "地区品牌榜",
            back = onBackPressed
        )
    }
    AnimatedVisibility(visible = !isCollapsing, enter = fadeIn(), exit = fadeOut()) {
        Toolbar(
            modifier = Modifier.statusBarsPadding(),
            title = "",
            backgroundColor = Color.Transparent,
            back = onBackPressed
        )
    }

    // The dialog stays in the composition only while the flag is true. Its dismiss callback sets
    // the flag back to false, which removes the dialog on the next recomposition.
    if (isShowRankRuleDialog.value) {
        RankRuleDialog {
            updateRankRuleDialog(isShowRankRuleDialog, false)
        }
    }
}

@Composable
fun productRegionRankBody(offset: Dp) {
    // This is the same view model instance the appbar uses, so the rankClass and pages seen here
    // match the header's desc.
    val viewModel = viewModel<ProductRegionRankViewModel>()
    val state by viewModel.stateFlow.collectAsState(initial = ProductRegionRankViewModel.State())
    val scope = rememberCoroutineScope()
    // One gate for the region tabs and the board tabs, so a tap waits for the last one to settle.
    val enabled = remember { mutableStateOf(true) }
    // pages comes from the latest state, and pager page i renders pages[i].
    val pages = state.pages
    val pagerState = rememberPagerState(pageCount = { pages.size })

    // The body is shifted by the offset the caller passes, and the grey background fills whatever
    // the pager leaves empty.
    Column(
        modifier = Modifier
            .offset(y = offset)
            .fillMaxSize()
            .background(Color(0xFFF9F9F9))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A region tab counts as selected when rankClass equals 1001 plus its index. The
            // second tab is selected when rankClass is 1002, and a rankClass outside 1001..1003
            // selects none.
            regionTitles.forEachIndexed { index, title ->
                val selected = state.rankClass == 1001 + index
                // The load handler receives the tab title rather than its index, along with the
                // shared gate and the view model.
                Text(
                    text = title,
                    modifier = Modifier.clickable(
                        remember { MutableInteractionSource() },
                        null,
                        onClick = LaunchLoadAction(scope, enabled, viewModel, title)
                    ),
                    color = if (selected) Color(0xFF323232) else Color(0xFF909090),
                    fontSize = if (selected) 17.sp else 15.sp
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A board tab is highlighted from the pager's current page, not from state, so swiping
            // the pager also moves the highlight.
            boardTitles.forEachIndexed { index, title ->
                Text(
                    text = title,
                    modifier = Modifier.clickable(remember { MutableInteractionSource() }, null) {
                        // The gate is checked before launching, so a closed gate starts no
                        // coroutine; PagerClickGuard receives the tapped tab's index.
                        if (enabled.value) {
                            scope.launch(block = PagerClickGuard(enabled, scope, pagerState, index))
                        }
                    },
                    color = if (pagerState.currentPage == index) Color(0xFF64C8C8) else Color(0xFF909090),
                    fontSize = 13.sp
                )
            }
        }
        // The pager is composed once the pages are there, so its first measure sees them.
        if (pages.isNotEmpty()) HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .navigationBarsPadding()
        ) { page ->
            val pagerItem = pages[page]
            // A page whose pager could not be built stays empty.
            val pageContent = pagerItem.page?.collectAsLazyPagingItems() ?: return@HorizontalPager
            // Keyed by rankType, the item renderer is built once per board type and reused on
            // recomposition.
            val itemContent = remember(pagerItem.rankType) { ProductRankItemContent(pagerItem.rankType) }
            // While a refresh load runs, a centred spinner replaces the list. Once it finishes or
            // fails, the list is shown, possibly with zero rows.
            if (pageContent.loadState.refresh is LoadState.Loading) {
                Box(modifier = Modifier.fillMaxSize()) {
                    Loading(modifier = Modifier.align(Alignment.Center))
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Reading pageContent[index] tells Paging which item is needed so it can load
                    // further pages. The value can be null, and renderItem receives it as is.
                    items(count = pageContent.itemCount) { index ->
                        itemContent.renderItem(this, pageContent[index])
                    }
                }
            }
        }
    }
}

/**
 * One brand row of a board; rankType tells what its ranking value measures. A tap opens the
 * brand's home page.
 */
@Composable
fun productBrandRankingItem(data: BrandHallHomeInnerModel.Ranking.Brand, rankType: Int) {
    val scope = rememberCoroutineScope()
    val enabled = remember { mutableStateOf(true) }
    // Ranks 1 to 3 get their own badge; any other value, including 0 or a negative rank, falls
    // back to the fourth badge.
    val rankIcon = when (data.rank) {
        1 -> R.drawable.skincare_img_top1
        2 -> R.drawable.skincare_img_top2
        3 -> R.drawable.skincare_img_top3
        else -> R.drawable.skincare_img_top4
    }
    // rankType 1 and 2 pick their own labels; every other value, not just 3, uses the third label.
    val valueLabel = when (rankType) {
        1 -> "热度"
        2 -> "评分"
        else -> "回购率"
    }
    // clickable comes before the inner padding, so the 8 dp padding is part of the tap area.
    // ClickHandler gets this row's own gate and the brand data.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(72.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .clickable(
                remember { MutableInteractionSource() },
                null,
                onClick = ClickHandler(scope, enabled, data)
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The rank number is drawn over the badge, aligned to its top centre.
        Box {
            Image(painter = painterResource(id = rankIcon), contentDescription = null)
            Text(
                text = data.rank.toString(),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 2.dp),
                color = Color.White,
                fontSize = 11.sp
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        AsyncImage(
            model = data.logoUrl,
            contentDescription = null,
            modifier = Modifier.size(56.dp)
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)
        ) {
            // A null name, and likewise a null English name below, is shown as a dash.
            Text(
                text = data.name ?: "-",
                color = Color(0xFF323232),
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = data.nameEn ?: "-",
                color = Color(0xFF909090),
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Column(horizontalAlignment = Alignment.End) {
            // The label and value are joined with a space, and a null rankingValue prints a dash.
            // A value of 4.8 with rankType 2, for example, gives the second label, a space and
            // 4.8.
            Text(
                text = "$valueLabel ${data.rankingValue ?: "-"}",
                color = Color(0xFF64C8C8),
                fontSize = 13.sp
            )
            // -1000 marks a brand new to the board; the arrow gives the sign of any other change.
            when (data.rankChange) {
                -1000 -> Text(text = "NEW", color = Color(0xFFFFA85E), fontSize = 9.sp)
                // Zero and null both mean no movement and show a dash.
                0, null -> Text(text = "-", color = Color(0xFF909090), fontSize = 9.sp)
                else -> Row(verticalAlignment = Alignment.CenterVertically) {
                    // The sign picks the arrow and abs gives the number. A rankChange of −3 shows
                    // the down arrow and 3, and 5 shows the up arrow and 5.
                    Image(
                        painter = painterResource(
                            id = if (data.rankChange > 0) R.drawable.brand_rankinglist_icon_up
                            else R.drawable.brand_rankinglist_icon_down
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(7.dp)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(text = abs(data.rankChange).toString(), color = Color(0xFF909090), fontSize = 9.sp)
                }
            }
        }
    }
}
