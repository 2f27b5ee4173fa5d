/*
 * Renders a product ranking screen in Jetpack Compose, with every screen-level composable
 * collecting the same ProductRankListViewModel state flow. The public ProductRankListContent
 * places a collapsing header (ProductRankListAppbar) and a body inside CoordinatorLayout. The body
 * holds a HorizontalPager with one paged list per product type, a type filter row, an order bar
 * and an optional type grid overlay. Selection runs both ways: taps call selectType, selectTab or
 * setPage on the view model, the resulting selectedTab index drives the pager, and the pager's
 * settled page is reported back to the view model. Each page collects its own paging flow and
 * renders product cards, or a login prompt where the data calls for one.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import coil.compose.AsyncImage
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.noRippleClickable
import org.c2h4.afei.beauty.compose.weiget.Loading
import org.c2h4.afei.beauty.compose.weiget.RatingBar
import org.c2h4.afei.beauty.compose.weiget.RatingBarConfig
import org.c2h4.afei.beauty.compose.weiget.Toolbar
import androidx.compose.material.ScrollableTabRow
import org.c2h4.afei.beauty.compose.weiget.scroll.CoordinatorLayout
import org.c2h4.afei.beauty.homemodule.model.ProductRankingListModel
import java.util.Locale
import kotlin.math.abs

@Composable
fun OrderBar(
    modifier: Modifier
) {
    // viewModel() with no key returns the instance scoped to the nearest ViewModelStoreOwner, so
    // this bar reads and writes the same state as the header and body that call it the same way.
    val viewModel = viewModel<ProductRankListViewModel>()
    // collectAsState recomposes the bar on every emission; the default ProductRankListState() only
    // covers composition before the flow first emits.
    val state by viewModel.state.collectAsState(initial = ProductRankListState())

    // The two colors mirror each other, so exactly one control is highlighted: a null order (what
    // the TOP100 tap requests) highlights the TOP100 label, and any non-null order highlights the
    // price control.
    val top100TextColor = if (state.order == null) {
        state.selectedTitle.labelColor
    } else {
        state.selectedTitle.tintColor
    }

    val priceTextColor = if (state.order != null) {
        state.selectedTitle.labelColor
    } else {
        state.selectedTitle.tintColor
    }

    Box(
        modifier = modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxWidth()
            .height(40.dp)
    ) {
        Text(
            text = "TOP100榜单",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .noRippleClickable {
                    // Passing null clears the order; the highlight moves back to this label once
                    // the state flow reflects the change.
                    viewModel.setPage(null)
                }
                .border(0.5.dp, top100TextColor, RoundedCornerShape(13.5.dp))
                .padding(
                    horizontal = 8.dp,
                    vertical = 2.dp
                ),
            color = top100TextColor,
            fontSize = 13.sp
        )
        // Trace of successive taps: from null or 1056 the request is 56, from 56 it is 1056, so
        // the first price tap after TOP100 always asks for 56.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .noRippleClickable {
                    // Toggle between ascending and descending price order
                    viewModel.setPage(if (state.order == 56) 1056 else 56)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "价格排序",
                color = priceTextColor,
                fontSize = 13.sp
            )

            Spacer(modifier = Modifier.width(4.dp))
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Three-way icon choice: 56 tints the upper (asc) arrow, 1056 tints the lower
                // (desc) arrow, and any other order, including null, shows both arrows untinted.
                // Only the "_pre" drawable receives the tint filter.
                if (state.order == 56) {
                    Image(
                        painter = painterResource(id = R.drawable.custom_products_icon_price_asc_pre),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(state.selectedTitle.labelColor)
                    )
                    Image(
                        painter = painterResource(id = R.drawable.custom_products_icon_price_desc),
                        contentDescription = null
                    )
                } else if (state.order == 1056) {
                    Image(
                        painter = painterResource(id = R.drawable.custom_products_icon_price_asc),
                        contentDescription = null
                    )
                    Image(
                        painter = painterResource(id = R.drawable.custom_products_icon_price_desc_pre),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(state.selectedTitle.labelColor)
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.custom_products_icon_price_asc),
                        contentDescription = null
                    )
                    Image(
                        painter = painterResource(id = R.drawable.custom_products_icon_price_desc),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Draws one scrollable tab per ProductType in filler. The entry at selectedTabIndex gets the
 * title's labelColor and a 20x2dp indicatorColor bar; every other entry gets tintColor and a
 * transparent bar. A tap only calls switchTab with the index, so the highlight changes only when
 * the caller passes a new selectedTabIndex.
 */
@Composable
fun ProductRankFilter(
    selectedTabIndex: Int,
    titleEntry: RankingTab,
    filler: List<ProductType>,
    switchTab: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        // Positional arguments are selectedTabIndex, modifier, transparent background and content
        // colors, 10dp edge padding, and empty indicator and divider lambdas. The row therefore
        // draws no built-in indicator, and the custom bar below is the only selection mark.
        ScrollableTabRow(
            selectedTabIndex,
            Modifier.align(Alignment.CenterEnd),
            Color.Transparent,
            Color.Transparent,
            10.dp,
            {},
            {}
        ) {
            filler.forEachIndexed { index, type ->
                val color = if (index == selectedTabIndex) {
                    titleEntry.labelColor
                } else {
                    titleEntry.tintColor
                }
                val indicatorColor = if (index == selectedTabIndex) {
                    titleEntry.indicatorColor
                } else {
                    Color.Transparent
                }
                Box(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .noRippleClickable {
                            switchTab(index)
                        }
                ) {
                    // width(IntrinsicSize.Max) sizes this box to its widest child, the label, so
                    // the 20dp bar aligned to BottomCenter stays under the middle of the text
                    // whatever the alias length.
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width(IntrinsicSize.Max)
                            .height(40.dp)
                    ) {
                        Text(
                            text = type.alias,
                            modifier = Modifier
                                .wrapContentWidth()
                                .align(Alignment.Center),
                            color = color
                        )
                        Box(
                            modifier = Modifier
                                .padding(top = 7.dp)
                                .align(Alignment.BottomCenter)
                                .width(20.dp)
                                .height(2.dp)
                                .background(indicatorColor)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows one product type's paging flow. While the initial refresh is Loading, a centered spinner
 * replaces the whole list; otherwise the items are listed with 12dp top padding and 12dp gaps.
 * ProductItem entries render a product card, NeedLoginItem entries render the login prompt for
 * their page, and null slots render nothing.
 */
@Composable
fun ProductRankInnerContent(
    tab: ProductType
) {
    // Each composed pager page collects its own tab.list, so switching pages does not share the
    // load state between types.
    val pageContent = tab.list.collectAsLazyPagingItems()
    if (pageContent.loadState.refresh is LoadState.Loading) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            Loading(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    } else {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues(
                top = 12.dp
            ),
            verticalArrangement = Arrangement.spacedBy(
                12.dp
            )
        ) {
            // Reading pageContent[index] is what lets paging fetch further pages as the list
            // scrolls toward the end.
            items(count = pageContent.itemCount, key = pageContent.itemKey { it.hashCode() }) { index ->
                val item = pageContent[index]
                when (item) {
                    is ListItem.ProductItem -> ProductRankingItem(data = item.data)
                    is ListItem.NeedLoginItem -> ProductRankingNeedLogin(page = item.page)
                    null -> {}
                }
            }
        }
    }
}

/**
 * Draws the 375x180dp header, shifted by the coordinator offset: background art for the selected
 * title, a row of title tabs, a rules button and the header description. Two toolbars fade over
 * it. While collapsing, a toolbar in the indicator color repeats the titles as tappable text;
 * otherwise a bare toolbar with an empty title is shown. Both toolbars hand onBackPressed to
 * Toolbar. The rules dialog flag is local remembered state, not view model state.
 */
@Composable
private fun ProductRankListAppbar(
    isCollapsing: Boolean,
    offset: Dp,
    onBackPressed: () -> Unit
) {
    val viewModel = viewModel<ProductRankListViewModel>()
    val state by viewModel.state.collectAsState(initial = ProductRankListState())
    val selectedTitle = state.selectedTitle
    val titles = state.titles
    // remember keeps the flag across recompositions only; it resets to false if the header leaves
    // composition.
    var isShowRankRuleDialog by remember {
        mutableStateOf(false)
    }

    // Fixed 375dp width; the background image uses the same size, and the inner Column fills it.
    Box(
        modifier = Modifier
            .offset(y = offset)
            .size(375.dp, 180.dp)
    ) {
        Image(
            painter = painterResource(id = selectedTitle.backgroundRes),
            contentDescription = null,
            modifier = Modifier.size(375.dp, 180.dp),
            contentScale = ContentScale.FillHeight
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        ) {
            // statusBarsPadding keeps the titles below the status bar, and offset(y = 7.dp) shifts
            // only their drawing, not the layout space they take.
            Row(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(start = 12.dp)
                    .offset(y = 7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                titles.forEach {
                    // RankingTab equality decides the selected title. The selected title sits in a
                    // Box over a 24dp gradient circle at 24sp and has no click handler; every
                    // other title is 18sp and calls selectTab when tapped.
                    if (it == selectedTitle) {
                        Box {
                            // The gradient runs from (0,0) to 24dp by 24dp converted to pixels, so
                            // it spans the circle's box diagonally on any screen density.
                            Box(
                                modifier = Modifier
                                    .size(24.dp)
                                    .background(
                                        brush = Brush.linearGradient(
                                            colors = it.linearGradientColor,
                                            start = Offset(0f, 0f),
                                            end = Offset(
                                                LocalDensity.current.run { 24.dp.toPx() },
                                                LocalDensity.current.run { 24.dp.toPx() }
                                            )
                                        ),
                                        shape = CircleShape
                                    )
                            )
                            Text(
                                text = it.title,
                                modifier = Modifier.padding(start = 12.dp, top = 3.dp),
                                color = Color(0xFF323232),
                                fontSize = 24.sp
                            )
                        }
                    } else {
                        Text(
                            text = it.title,
                            modifier = Modifier
                                .padding(start = 12.dp, top = 3.dp)
                                .noRippleClickable {
                                    viewModel.selectTab(it)
                                },
                            color = Color(0xFF646464),
                            fontSize = 18.sp
                        )
                    }
                    // A 28dp gap follows every title, including the last one.
                    Box(modifier = Modifier.width(28.dp))
                }
            }
            // The tap only sets the local flag; the dialog itself is composed at the end of this
            // function.
            Text(
                text = "榜单规则",
                modifier = Modifier
                    .align(Alignment.End)
                    .background(
                        Color(0x4D000000),
                        RoundedCornerShape(topStart = 11.dp, bottomStart = 11.dp)
                    )
                    .padding(start = 8.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
                    .noRippleClickable {
                        isShowRankRuleDialog = true
                    },
                color = Color.White,
                fontSize = 11.sp
            )
            Spacer(modifier = Modifier.height(9.dp))
            // The gradient has no explicit start or end, so it spans the text's own bounds, with
            // the indicator color opaque only in the middle and fading to transparent at both
            // ends.
            Text(
                text = state.header.desc,
                modifier = Modifier
                    .align(Alignment.End)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                Color.Transparent,
                                state.selectedTitle.indicatorColor,
                                Color.Transparent
                            )
                        )
                    )
                    .padding(start = 16.dp, top = 1.dp, end = 16.dp, bottom = 1.dp),
                color = Color.White,
                fontSize = 11.sp
            )
        }
    }

    // Both toolbars are composed after the header Box, so they draw on top of it. isCollapsing
    // shows exactly one of them, and fading in both directions crossfades between them.
    AnimatedVisibility(
        visible = isCollapsing,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Toolbar(
            modifier = Modifier
                .background(selectedTitle.indicatorColor)
                .statusBarsPadding(),
            title = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    titles.forEach {
                        Text(
                            text = it.title,
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .noRippleClickable {
                                    viewModel.selectTab(it)
                                },
                            color = if (it == selectedTitle) Color(0xFF323232) else Color(0xFF646464)
                        )
                    }
                }
            }
        ) {
            onBackPressed()
        }
    }

    AnimatedVisibility(
        visible = !isCollapsing,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Toolbar(
            modifier = Modifier.statusBarsPadding(),
            title = ""
        ) {
            onBackPressed()
        }
    }

    // The dialog is composed only while the flag is true; its dismiss callback clears the flag,
    // which removes the dialog on the next recomposition.
    if (isShowRankRuleDialog) {
        RankRuleDialog {
            isShowRankRuleDialog = false
        }
    }
}

@Composable
fun ProductRankListContent(
    onBackPressed: () -> Unit
) {
    // The header gets isCollapsing and offset from CoordinatorLayout's app bar scope. The content
    // passes the scope's Dp offset, so the call resolves to the internal overload below, not back to
    // this function. The app bar collapses to a 44dp bar below the status bar.
    CoordinatorLayout(
        calculateMaxOffset = { 180.dp - 44.dp - it },
        appbar = {
            ProductRankListAppbar(
                isCollapsing,
                offset,
                onBackPressed
            )
        },
        content = {
            ProductRankListContent(offset = offset)
        }
    )
}

/**
 * Lays out the body under the header, shifted by the same coordinator offset. A 160dp gradient in
 * the indicator color sits behind a pager that starts 80dp down. On top, the 40dp filter row and
 * the 40dp OrderBar fill exactly that 80dp. The type grid overlay starts 40dp down, so the filter
 * row stays visible above it.
 */
@Composable
internal fun ProductRankListContent(
    offset: Dp,
) {
    val viewModel = viewModel<ProductRankListViewModel>()
    val coroutineScope = rememberCoroutineScope()
    val state by viewModel.state.collectAsState(initial = ProductRankListState())
    val density = LocalDensity.current
    val gradientHeight = 160.dp
    // The pager's page count reads tabs.size through a lambda, so the number of pages follows the
    // header's typeList when it changes.
    val tabs = state.header.typeList
    var isShowTabDialog by remember {
        mutableStateOf(false)
    }
    // Keyed on the indicator color, so the brush is rebuilt only when the selected title changes
    // color. It fades vertically from that color at the top to transparent at gradientHeight,
    // converted to pixels with the current density.
    val gradient = remember(state.selectedTitle.indicatorColor) {
        Brush.linearGradient(
            colors = listOf(state.selectedTitle.indicatorColor, Color.Transparent),
            start = Offset(0f, 0f),
            end = Offset(0f, with(density) { gradientHeight.toPx() })
        )
    }
    val pagerState = rememberPagerState(pageCount = {
        tabs.size
    })
    // The effect runs on first composition and again whenever selectedTab changes. A new key
    // cancels any scroll animation still running before it starts the next one.
    LaunchedEffect(key1 = state.selectedTab) {
        LogUtils.dTag("rank_debug", "animateScrollToPage:" + state.selectedTab)
        pagerState.animateScrollToPage(state.selectedTab)
    }
    // Pager to view model: each new settled page is reported back as the selected type.
    LaunchedEffect(key1 = pagerState.settledPage) {
        // The guard skips reporting while typeList is still empty. On the first run settledPage is
        // 0, so the first loaded type is reported.
        if (tabs.isNotEmpty()) {
            LogUtils.dTag("rank_debug", "pagerState.settledPage:" + pagerState.settledPage)
            viewModel.selectType(tabs[pagerState.settledPage])
        }
    }
    // The whole body moves with the header's collapse offset.
    Box(
        modifier = Modifier.offset(y = offset)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(gradientHeight)
                .background(gradient)
        )
        // Each page composes ProductRankInnerContent for tabs[it]. The 80dp top padding keeps page
        // content below the filter row and order bar, while the gradient drawn first shows behind
        // it.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(top = 80.dp)
                .navigationBarsPadding()
        ) {
            ProductRankInnerContent(tab = tabs[it])
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // switchTab maps the tapped index back to its ProductType before calling
                // selectType. weight(1f) gives the filter whatever width remains after the 1dp
                // divider and the 44dp filter button.
                ProductRankFilter(
                    selectedTabIndex = state.selectedTab,
                    titleEntry = state.selectedTitle,
                    filler = tabs,
                    switchTab = {
                        viewModel.selectType(tabs[it])
                    },
                    modifier = Modifier.weight(1f)
                )
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(16.dp)
                        .background(Color(0xFFB4B4B4))
                )
                // A 44x40dp tap target that only opens the type grid overlay.
                Box(
                    modifier = Modifier
                        .size(44.dp, 40.dp)
                        .noRippleClickable {
                            isShowTabDialog = true
                        }
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.skincarelist_icon_screen),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
            // OrderBar gets a plain Modifier and fetches the same view model itself, so no state
            // is passed down here.
            OrderBar(modifier = Modifier)
        }
        // getOrNull means an out-of-range selectedTab produces a null selectorTab, and then no
        // grid cell is highlighted.
        if (isShowTabDialog) {
            TabDialog(
                modifier = Modifier.padding(top = 40.dp),
                selectorBg = state.selectedTitle.indicatorColor,
                selectorTab = state.header.typeList.getOrNull(state.selectedTab),
                tabs = tabs,
                selectTab = {
                    coroutineScope.launch {
                        // The pager jumps to the chosen type without animation inside a coroutine,
                        // while selectType is called straight away. TabDialog then calls
                        // requestClose, which clears isShowTabDialog.
                        pagerState.scrollToPage(tabs.indexOf(it))
                    }
                    viewModel.selectType(it)
                },
                requestClose = {
                    isShowTabDialog = false
                }
            )
        }
    }
}

/**
 * A 104dp white card: an 88dp product image with the rank badge and rank-change marker drawn over
 * it, then the name, English name, rating row and a country, price and size line. Values derived
 * from data are remembered with data as the key, so they are recomputed only when a product that
 * is not equal to the previous one arrives.
 */
@Composable
fun ProductRankingItem(
    modifier: Modifier = Modifier,
    data: ProductRankingListModel.Product
) {
    val rankIcons = remember(data) {
        // Ranks 1 to 3 get their own badge art. Any other rank, including 0 or a negative value,
        // uses the top4 art, and the rank number is always drawn over the badge.
        when (data.rank) {
            1 -> R.drawable.skincare_img_top1
            2 -> R.drawable.skincare_img_top2
            3 -> R.drawable.skincare_img_top3
            else -> R.drawable.skincare_img_top4
        }
    }

    val icon = remember(data) {
        // A null rankChange counts as 0 here. Worked cases: 3 gives the up icon and text "3"; -2
        // gives the down icon and text "2"; null falls to the else branch below with the down icon
        // and text "-".
        if ((data.rankChange ?: 0) > 0) {
            R.drawable.brand_rankinglist_icon_up
        } else {
            R.drawable.brand_rankinglist_icon_down
        }
    }

    val text = remember(data) {
        // Locale.US keeps the decimal point regardless of the device locale. For example, 7.46
        // becomes "7.5", and a null rateAvg becomes "0.0".
        String.format(Locale.US, "%.1f", data.rateAvg ?: 0f)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(104.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(8.dp)
    ) {
        // The image and the badge box share this Box, so the badge draws over the image's top-left
        // corner. The change marker is centered in a box as tall as the card's content and as wide
        // as the badge.
        Box(
            modifier = Modifier.fillMaxHeight()
        ) {
            AsyncImage(
                model = data.imgUrl,
                contentDescription = null,
                modifier = Modifier.size(88.dp)
            )
            Box(
                modifier = Modifier.fillMaxHeight()
            ) {
                Box {
                    Image(
                        painter = painterResource(id = rankIcons),
                        contentDescription = null
                    )
                    Text(
                        text = data.rank.toString(),
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 2.dp),
                        color = Color.White,
                        fontSize = 11.sp
                    )
                }
                Box(
                    modifier = Modifier.align(Alignment.Center)
                ) {
                    // -1000 marks a product new to the ranking
                    when (data.rankChange) {
                        -1000 -> {
                            Text(
                                text = "NEW",
                                color = Color(0xFFFFA85E),
                                fontSize = 9.sp
                            )
                        }

                        0 -> {
                            Text(
                                text = "-",
                                color = Color(0xFF909090),
                                fontSize = 9.sp
                            )
                        }

                        else -> {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = icon),
                                    contentDescription = null,
                                    modifier = Modifier.size(7.dp)
                                )
                                Spacer(modifier = Modifier.width(2.dp))
                                Text(
                                    text = data.rankChange?.let { abs(it).toString() } ?: "-",
                                    color = Color(0xFF909090),
                                    fontSize = 9.sp
                                )
                            }
                        }
                    }
                }
            }
        }
        Column(
            modifier = Modifier.padding(start = 4.dp)
        ) {
            Text(
                text = data.name ?: "-",
                color = Color(0xFF323232),
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = data.nameEn ?: "-",
                color = Color(0xFF909090),
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = text,
                    color = Color(0xFF64C8C8),
                    fontSize = 14.sp
                )
                // The config is built once per item and reused across recompositions, with 12dp
                // stars. Worked case: a rateAvg of 8.6 gives 4.3 on the star bar, and a null
                // rateAvg gives 0.
                val ratingConfig = remember {
                    val starSize = 12
                    RatingBarConfig(true, starSize.dp, starSize.dp, 5, 0.1f)
                }
                // Scores are out of 10, stars show half of it
                RatingBar(Modifier, (data.rateAvg ?: 0f) / 2f, ratingConfig)
                Text(
                    text = "(${data.rateCnt}人评分)",
                    color = Color(0xFF646464),
                    fontSize = 12.sp
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            // The country, price and size values are interpolated as they are, separated by a dot
            // and a slash.
            Text(
                text = "${data.country} · ￥${data.price}/${data.size}",
                color = Color(0xFFB4B4B4),
                fontSize = 11.sp
            )
        }
    }
}

/**
 * The LazyItemScope receiver is what allows fillParentMaxSize. For page 1 or lower the prompt
 * fills the list's whole viewport with a placeholder image and a login pill; for later pages it is
 * a 64dp full-width banner. For example, page 1 shows the full-screen prompt and page 3 shows the
 * banner.
 */
@Composable
fun LazyItemScope.ProductRankingNeedLogin(
    page: Int
) {
    if (page <= 1) {
        Box(
            modifier = Modifier.fillParentMaxSize()
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.listclassification_placehoder),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.height(40.dp))
                Box(
                    modifier = Modifier
                        .background(Color(0xFF64C8C8), RoundedCornerShape(23.dp))
                        .padding(start = 35.dp, top = 12.dp, end = 35.dp, bottom = 12.dp)
                ) {
                    Text(
                        text = "登录查看分榜产品",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White
                    )
                }
            }
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .background(Color(0xFF64C8C8))
                .noRippleClickable { }
        ) {
            Text(
                text = "登录查看全部结果",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White
            )
        }
    }
}

/**
 * A platform Dialog with a 295dp-wide column: the rules image scaled with FillHeight, a 24dp gap,
 * then a cancel image. The cancel tap and the dialog's own dismiss request both call
 * onDismissRequest, which the caller uses to clear its flag.
 */
@Composable
fun RankRuleDialog(
    onDismissRequest: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = Modifier.width(295.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.popup_listrules),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable { },
                contentScale = ContentScale.FillHeight
            )
            Spacer(
                modifier = Modifier.height(24.dp)
            )
            Image(
                painter = painterResource(R.drawable.btn_cancel),
                contentDescription = null,
                modifier = Modifier.noRippleClickable {
                    onDismissRequest()
                }
            )
        }
    }
}

/**
 * An in-layout overlay, not a Dialog. A full-size translucent scrim starts at the modifier's top
 * padding, and tapping the scrim calls requestClose. Above it a white 4-column grid lists every
 * type's alias, and the cell equal to selectorTab gets the selectorBg background. Tapping a cell
 * calls selectTab and then requestClose, in that order.
 */
@Composable
fun TabDialog(
    modifier: Modifier = Modifier,
    selectorBg: Color,
    selectorTab: ProductType?,
    tabs: List<ProductType>,
    selectTab: (ProductType) -> Unit,
    requestClose: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0x80000000))
            .noRippleClickable {
                requestClose()
            }
    ) {
        // GridCells.Fixed(4) divides the grid's width into four equal columns, so long aliases
        // wrap within their column instead of widening it.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier.background(Color.White),
            contentPadding = PaddingValues(8.dp)
        ) {
            items(tabs) { tab ->
                Text(
                    text = tab.alias,
                    modifier = Modifier
                        .background(if (tab == selectorTab) selectorBg else Color.Transparent)
                        .noRippleClickable {
                            selectTab(tab)
                            requestClose()
                        }
                )
            }
        }
    }
}
