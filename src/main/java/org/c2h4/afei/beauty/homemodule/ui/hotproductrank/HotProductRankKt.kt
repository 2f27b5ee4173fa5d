/*
 * Renders a scrollable product ranking screen with pull-to-refresh, a banner header and a top bar
 * that turns opaque once the banner scrolls under it. HotProductRankContent collects the view
 * model's state. It feeds isRefreshing to the pull-refresh state and indicator, and the
 * cuttingEdgeList products to a LazyColumn that shows one TopItem header and then one ProductItem
 * per product. The top bar writes its own bottom edge, in root coordinates, into shared state. The
 * list's first-item geometry is compared against that edge on each recomposition to decide whether
 * the bar is transparent and untitled or opaque with a centred title. Refresh gestures go to
 * viewModel.onRefresh, and the back icon calls onBackPressed through a click guard.
 */
package org.c2h4.afei.beauty.homemodule.ui.hotproductrank

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.ComposeColors
import org.c2h4.afei.beauty.homemodule.model.CuttingEdgeModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HotProductRankContent(onBackPressed: () -> Unit = {}) {
    // viewModel() takes the instance from the nearest ViewModelStoreOwner, so recompositions reuse
    // the same view model instead of creating a new one.
    val viewModel = viewModel<HotProductRankViewModel>()
    // A default-constructed State is rendered until the flow's first emission.
    val state by viewModel.state.collectAsState(initial = HotProductRankViewModel.State())
    Box(Modifier.fillMaxSize().background(color = Color(0xFFF9F9F9)), contentAlignment = Alignment.TopStart) {
        // The indicator follows state.isRefreshing, not the gesture itself, so the view model must
        // set and clear isRefreshing after onRefresh for the spinner to appear and stop.
        val pullRefreshState = rememberPullRefreshState(refreshing = state.isRefreshing, onRefresh = {
            viewModel.onRefresh()
        })
        val listState = rememberLazyListState()
        // Holds the bar's bottom edge in pixels from the root's top. It stays 0 until the bar's
        // first layout callback, which is written in onGloballyPositioned below; that write
        // triggers a recomposition that recomputes showBar.
        var barPositionInRoot by remember { mutableStateOf(0f) }
        // The 12dp spacing applies between the header and every product, and the 60dp bottom
        // padding leaves room after the last item.
        LazyColumn(
            Modifier.fillMaxSize().pullRefresh(pullRefreshState),
            state = listState,
            contentPadding = PaddingValues(bottom = 60.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The banner is always item index 0, so firstVisibleItemIndex == 0 means the banner is
            // at least partly on screen.
            item { Box(Modifier.fillMaxWidth()) { TopItem("新锐榜TOP10") } }
            (state.cuttingEdgeList?.products ?: emptyList()).also { products ->
                items(products.size) { index ->
                    val product = products[index] ?: return@items
                    ProductItem(Modifier, product)
                }
            }
        }
        // true while the first list item still reaches below the bottom of the bar
        val showBar = listState.firstVisibleItemIndex == 0 &&
            listState.layoutInfo.visibleItemsInfo.firstOrNull().let {
                // Example: banner height 600px scrolled by 400px leaves 200px visible; with the
                // bar bottom at 250px, 200 > 250 is false, so the bar turns opaque. An empty
                // visibleItemsInfo, as before the first layout, counts as showing the banner.
                it == null || it.size - listState.firstVisibleItemScrollOffset > barPositionInRoot
            }
        // Both colours share one RGB and differ only in alpha, so the bar fades between
        // transparent and solid orange over 300ms after a 50ms delay.
        val barColor by animateColorAsState(
            if (showBar) Color(0x00F29E39) else Color(0xFFF29E39),
            tween(300, 50, LinearEasing)
        )

        // 顶部导航
        Box(
            Modifier
                .background(barColor)
                .statusBarsPadding()
                .fillMaxWidth()
                .wrapContentHeight()
                .onGloballyPositioned {
                    // The callback sits after statusBarsPadding, so y is the top of the padded
                    // content; adding its height gives the bar's bottom edge below the status bar.
                    barPositionInRoot =
                        it.positionInRoot().y + it.size.height
                }
        ) {
            Image(painter = painterResource(id = R.drawable.nav_back),
                contentDescription = "back",
                modifier = Modifier
                    .composed {
                        // composed gives this modifier its own composition scope, so the coroutine
                        // scope and the clickEnabled flag are remembered per image.
                        val scope = rememberCoroutineScope()
                        var clickEnabled by remember { mutableStateOf(true) }
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Taps are ignored from the moment one is accepted until the launched
                            // coroutine has run onBackPressed and reset the flag.
                            if (clickEnabled) {
                                clickEnabled = false
                                scope.launch {
                                    onBackPressed()
                                    clickEnabled = true
                                }
                            }
                        }
                    }
                    .padding(start = 16.dp, top = 12.dp, end = 0.dp, bottom = 12.dp))
            // The centred title appears only with the opaque bar, so it is hidden while the
            // banner's own title is still visible.
            if (!showBar) {
                Row(
                    Modifier.align(Alignment.Center).wrapContentWidth(),
                    verticalAlignment = Alignment.Bottom
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.img_wheatear1),
                        contentDescription = "img_wheatear1",
                        modifier = Modifier.size(10.dp, 24.dp)
                    )
                    Spacer(Modifier.width(6.dp))
                    Text("新锐榜TOP10", color = Color.White, fontSize = 17.sp)
                    Spacer(Modifier.width(6.dp))
                    Image(
                        painter = painterResource(id = R.drawable.img_wheatear2),
                        contentDescription = "img_wheatear2",
                        modifier = Modifier.size(10.dp, 24.dp)
                    )
                }
            }
        }

        // Declared last in the Box so it draws above both the list and the bar; statusBarsPadding
        // keeps it below the status bar.
        PullRefreshIndicator(
            refreshing = state.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.statusBarsPadding().align(Alignment.TopCenter),
            contentColor = ComposeColors.accentColor,
            scale = true
        )
    }
}

@Composable
fun ProductItem(modifier: Modifier, data: CuttingEdgeModel.Product) {
    // Ranks 1 to 3 get their own badges, and any other value, including 0 or a negative rank,
    // falls back to the top4 badge. It is recomputed only when data changes.
    val rankImage = remember(data) {
        when (data.rank) {
            1 -> R.drawable.newprominent_img_top1
            2 -> R.drawable.newprominent_img_top2
            3 -> R.drawable.newprominent_img_top3
            else -> R.drawable.newprominent_img_top4
        }
    }
    Box(
        modifier.padding(12.dp)
    ) {
        Column() {
            Row() {
                Box(Modifier.size(96.dp)) {
                    AsyncImage(
                        model = data.prodImg,
                        contentDescription = null,
                        modifier = Modifier.size(96.dp)
                    )
                    Box() {
                        Image(
                            painter = painterResource(id = rankImage),
                            contentDescription = null
                        )
                        // The rank number is drawn over the badge, 9dp from its top.
                        Text(
                            text = data.rank.toString(),
                            color = Color.White,
                            modifier = Modifier.align(Alignment.TopCenter).padding(top = 9.dp),
                            fontSize = 13.sp
                        )
                    }
                }
                Column(Modifier.padding(start = 4.dp)) {
                    Text(
                        text = data.name ?: "",
                        color = Color(0xFF323232),
                        fontSize = 16.sp
                    )
                    // A fixed 37dp gap places the tag row regardless of how tall the name text is.
                    Spacer(Modifier.height(37.dp))
                    Row() {
                        Row(
                            Modifier
                                .background(Color(0x1AF08D3B), RoundedCornerShape(10.dp))
                                .padding(start = 2.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.mipmap.newprominent_icon_iocation),
                                contentDescription = "newprominent_icon_iocation"
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(text = data.country ?: "", color = Color(0xFFF08D3B))
                        }
                        Spacer(Modifier.width(8.dp))
                        Row(
                            Modifier
                                .background(Color(0x1AFF5F5E), RoundedCornerShape(10.dp))
                                .padding(start = 2.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.mipmap.newprominent_icon_price),
                                contentDescription = "newprominent_icon_price"
                            )
                            Spacer(Modifier.width(4.dp))
                            // Price and size are string-interpolated as they are, so the label
                            // reads as "¥" + price + " / " + size.
                            Text(text = "¥${data.price} / ${data.size}", color = Color(0xFFFF5F5E))
                        }
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(Color(0x14F0B43B), RoundedCornerShape(4.dp))
                    .padding(8.dp)
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.newprominent_bg_quotes),
                    contentDescription = "newprominent_bg_quotes"
                )
                // The state is keyed on data, so any padding appended below is discarded when the
                // item is bound to a different product.
                val desc = remember(data) {
                    mutableStateOf(data.describe ?: "")
                }
                // pad short descriptions so the text always takes two lines
                Text(text = desc.value, color = Color(0xFF323232), maxLines = 2, onTextLayout = {
                    if (it.lineCount < 2) {
                        // Example: a one-line description gives lineCount 1, so one "\n" is
                        // appended. The relayout then reports 2 lines, the condition fails and
                        // padding stops. maxLines = 2 caps longer text, so it never exceeds two
                        // lines.
                        desc.value += "\n".repeat(2 - it.lineCount)
                    }
                })
            }
        }
    }
}

@Composable
fun TopItem(desc: String) {
    // The box's height comes from the banner image, which FillWidth scales to the full width while
    // keeping its aspect ratio.
    Box(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(color = Color.Transparent)
    ) {
        Image(
            painter = painterResource(id = R.drawable.newprominent_bg_top10),
            contentDescription = "top10",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // fillMaxSize makes the Row cover the banner's area, and the bottom padding lifts the
        // title block 40dp above the banner's bottom edge.
        Row(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxSize()
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 40.dp
                ),
            verticalAlignment = Alignment.Bottom
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_wheatear1),
                contentDescription = "img_wheatear1",
            )
            // Equal weights here and after the column split the free space evenly, centring the
            // title column between the two wheat images.
            Spacer(Modifier.weight(1f))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = "新锐榜TOP10", color = Color(0xFFFFFFFF), fontSize = 28.sp)
                Spacer(Modifier.height(6.dp))
                Box(contentAlignment = Alignment.Center) {
                    Image(
                        painter = painterResource(id = R.drawable.newprominent_bg_rule),
                        contentDescription = "newprominent_bg_rule"
                    )
                    // desc is drawn centred over the rule background image, in the same orange as
                    // the location tag in ProductItem.
                    Text(
                        text = desc,
                        color = Color(0xFFF08D3B),
                        fontSize = 12.sp
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.img_wheatear2),
                contentDescription = "img_wheatear2",
            )
        }
    }
}
