/*
 * Renders a product composition report screen in Compose, with every composable reading the same
 * CompositionReportViewModel through viewModel() and collecting its state flow.
 * CompositionReportContent passes CoordinatorLayout a header lambda (back/share bar plus
 * CompositionReportHeader) and a body lambda holding a HorizontalPager. The pager's pages are
 * either the interpretation list or the ingredient table, depending on how many tabs the state
 * holds. On the table page, picking a tab calls viewModel.onTableSelect and resets the list
 * position. A custom nested scroll connection moves an outer scrolling column before its inner
 * LazyColumn. A loading overlay is composed whenever the state reports isLoading.
 */
package org.c2h4.afei.beauty.product.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEachIndexed
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.noRippleClickable
import org.c2h4.afei.beauty.compose.weiget.pager.OverlapTabRow
import org.c2h4.afei.beauty.compose.weiget.scroll.CoordinatorLayout
import org.c2h4.afei.beauty.product.model.PdtCompositionModel.Table
import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel.Infos.EfficacyComp.Composition.GroupComp
import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel

/**
 * Screen root: the header and pager are driven by the view model state, and navigation and sharing
 * go out through the two callbacks.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CompositionReportContent(
    initialPage: Int = 0,
    onBackPressed: () -> Unit,
    onShare: () -> Unit
) {
    val pagerScope = rememberCoroutineScope()
    val viewModel = viewModel<CompositionReportViewModel>()
    // The state is null until the flow first emits, so every read below uses safe calls and the
    // first frame shows empty header and pager shells.
    val state by viewModel.state.collectAsState(initial = null)
    // The page count comes from a lambda, so it is 0 while state or tabs are null and follows the
    // tab list once it arrives.
    val pagerState = rememberPagerState(initialPage = initialPage) { state?.tabs?.size ?: 0 }

    Surface(color = Color.White) {
        // 152.dp is only the starting value before measurement; onSizeChanged replaces it with the
        // real header height, and CoordinatorLayout gets it through a lambda so it reads the
        // current value rather than a copy captured at first composition.
        var headerHeight by remember { mutableStateOf(152.dp) }
        val density = LocalDensity.current
        CoordinatorLayout(
            true,
            { headerHeight },
            {
                // The measured pixel height is converted with the current density; for example,
                // 456 px at density 3 becomes 152.dp.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged { size ->
                            headerHeight = with(density) { size.height.toDp() }
                        }
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .noRippleClickable { onBackPressed.invoke() }
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Icon(
                            imageVector = Icons.Default.Share,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .noRippleClickable { onShare.invoke() }
                        )
                    }
                    // Tips are off here, so the empty tipClick lambda can never be reached,
                    // because the tip row is not composed.
                    CompositionReportHeader(
                        modifier = Modifier.fillMaxWidth(),
                        isShowTips = false,
                        tipContent = null,
                        tipRes = null
                    ) {}
                }
            },
            {
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                    if (page == 0 && state?.tabs?.size == 2) {
                        CompositionReportInterpret()
                    } else {
                        CompositionReportTable()
                    }
                }
            }
        )
    }
    // Composed after the main Surface, so it comes later in composition order; the inner Box fills
    // the available size and centres the spinner on a translucent backdrop.
    if (state?.isLoading == true) {
        Surface(color = Color(0x60000000)) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Builds the interpretation page as a LazyColumn of up to five sections from state.report, each
 * added only when its data is present. It reads the same view model instance as the rest of the
 * screen.
 */
@Composable
internal fun CompositionReportInterpret() {
    val viewModel = viewModel<CompositionReportViewModel>()
    val state by viewModel.state.collectAsState(initial = null)
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // 数据分部：
        // 1.品类猜想
        state?.report?.catComment?.let {
            // Any non-null catComment gets an item, including an empty string.
            item { Text(text = it, fontSize = 12.sp, color = Color(0xFF646464)) }
        }
        // This spacer is added even when there is no category comment, so the list always starts
        // with at least 16dp of gap.
        item { Spacer(modifier = Modifier.height(16.dp)) }
        // 2.产品类型
        if (!TextUtils.isEmpty(state?.report?.typeTitle) && !TextUtils.isEmpty(state?.report?.prodType)) {
            item {
                Column {
                    CompositionReportSubTitle(title = state?.report?.typeTitle ?: "")
                    Text(text = state?.report?.prodType ?: "", fontSize = 12.sp, color = Color(0xFF646464))
                }
            }
        }
        // 3.成分功效
        state?.report?.efficacyComp?.takeIf { it.isNotEmpty() }?.let { efficacyComp ->
            item { Spacer(modifier = Modifier.height(16.dp)) }
            efficacyComp.forEach { comp ->
                item {
                    // All groupComp lists of the entry's compositions are concatenated. For
                    // example, two compositions with 2 and 3 groups give 5 CompositionReportItem
                    // rows in one item; a null entry or null composition list gives an empty item.
                    comp?.composition?.flatMap { it.groupComp.orEmpty() }?.forEach {
                        CompositionReportItem(it, Color.White)
                    }
                }
            }
        }
        // 4.报告配置
        if (!state?.report?.report?.reportConfig.isNullOrEmpty()) {
            item { Spacer(modifier = Modifier.height(16.dp)) }

            val reportConfig = state?.report?.report?.reportConfig ?: emptyList()
            // Each config is shown with toString(), so the visible text depends entirely on that
            // element type's toString.
            items(reportConfig) { config ->
                Text(text = config.toString(), fontSize = 12.sp, color = Color(0xFF646464))
            }
            item { Spacer(modifier = Modifier.height(16.dp)) }
        }
        // 5.安全解读
        state?.report?.securityInterpret?.let { securityInterpret ->
            val list = securityInterpret.filter { !TextUtils.isEmpty(it?.imgUrl) }
            if (list.isNotEmpty()) {
                item { Spacer(modifier = Modifier.height(16.dp)) }
                items(list) { interpret ->
                    AsyncImage(
                        model = interpret?.imgUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
        // The trailing gap is added only in the two-tab layout, the only layout in which this page
        // is used by the pager.
        if (state?.tabs?.size == 2) {
            item { Spacer(modifier = Modifier.height(16.dp)) }
        }
    }
}

/**
 * Product header: a thin top divider, the product image, the Chinese and English names, and a
 * thicker divider. An optional tip pill sits over the top end corner.
 */
@Composable
internal fun CompositionReportHeader(
    modifier: Modifier,
    isShowTips: Boolean,
    tipContent: String?,
    @DrawableRes
    tipRes: Int?,
    tipClick: () -> Unit
) {
    val viewModel = viewModel<CompositionReportViewModel>()
    val state by viewModel.state.collectAsState(initial = null)
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFF5F5F5))
            )
            // Loading and failure both show the same placeholder drawable, so the 80dp slot looks
            // the same before state loads as when the image fails.
            AsyncImage(
                ImageRequest.Builder(LocalContext.current)
                    .data(state?.product?.imgUrl)
                    .crossfade(true)
                    .placeholder(R.drawable.placehoder_product)
                    .error(R.drawable.placehoder_product)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 9.dp)
                    .size(80.dp)
            )
            // The name is shown only when non-empty and is clamped to two lines with an ellipsis.
            if (!TextUtils.isEmpty(state?.product?.name)) {
                Text(
                    text = state?.product?.name ?: "",
                    modifier = Modifier.padding(start = 25.dp, top = 4.dp, end = 25.dp),
                    color = Color(0xFF323232),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // When there is no English name, an 18dp box stands in, so the gap before the divider
            // stays close to the 16dp bottom padding the English name would have had.
            if (!TextUtils.isEmpty(state?.product?.nameEn)) {
                Text(
                    text = state?.product?.nameEn ?: "",
                    modifier = Modifier.padding(start = 25.dp, top = 2.dp, end = 25.dp, bottom = 16.dp),
                    color = Color(0xFF646464),
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            } else {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(18.dp))
            }

            // The thick divider shows for every tab count except exactly 1, including 0 while the
            // state is still loading.
            if ((state?.tabs?.size ?: 0) != 1) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(Color(0xFFF5F5F5)))
            }
        }

        // The pill is aligned to TopEnd inside the outer Box and rounded only on its left side, so
        // it sits flush against the right edge. Background and click come before the inner
        // padding, so the padded area is both drawn and tappable.
        if (isShowTips) {
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 33.dp)
                    .background(
                        Color(0xFFEFF9F9),
                        RoundedCornerShape(topStart = 25.dp, bottomStart = 25.dp)
                    )
                    .noRippleClickable {
                        tipClick.invoke()
                    }
                    .padding(start = 10.dp, top = 8.dp, end = 9.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null tipRes falls back to the default book icon.
                Image(
                    painterResource(id = tipRes ?: R.drawable.ingredients_icon_book),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(text = tipContent ?: "", fontSize = 12.sp, color = Color(0xFF32A0A0))
            }
        }
    }
}

/**
 * One row of the efficacy table: the group's order number on the left, a divider, then a stack of
 * ingredient rows. Each ingredient row has a name cell and an effect cell with an optional image.
 * IntrinsicSize.Max lets the fillMaxHeight dividers and the number column stretch to the tallest
 * content.
 */
@Composable
internal fun CompositionReportItem(data: GroupComp?, backgroundColor: Color) {
    val context = LocalContext.current
    Surface(color = backgroundColor) {
        Row(modifier = Modifier.height(IntrinsicSize.Max)) {
            Box(
                modifier = Modifier
                    .width(36.dp)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = data?.order.toString(),
                    fontSize = 12.sp,
                    color = Color(0xFF909090)
                )
            }
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(Color(0xFFEEEEEE))
            )
            Column {
                data?.comp?.forEachIndexed { index, comp ->
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Max),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The name cell has a fixed 128x36dp size, so long names wrap to at most
                        // two lines and then ellipsize instead of growing the row.
                        Box(
                            modifier = Modifier
                                .size(128.dp, 36.dp)
                                .noRippleClickable { }
                                .padding(start = 10.dp, end = 10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = comp?.name ?: "",
                                color = Color(0xFF3FA9A9),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                        }
                        Box(
                            modifier = Modifier
                                .width(1.dp)
                                .fillMaxHeight()
                                .background(Color(0xFFEEEEEE))
                        )
                        // The effect column is fixed at 178dp wide, and its height follows the
                        // text plus optional image.
                        Column(
                            modifier = Modifier
                                .width(178.dp)
                                .wrapContentHeight()
                                .padding(4.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = comp?.effect ?: "",
                                fontSize = 12.sp,
                                color = Color(0xFF646464)
                            )
                            // The image is composed only for a non-empty URL; tapping it hands
                            // that same URL to whatever app handles ACTION_VIEW.
                            if (!TextUtils.isEmpty(comp?.imgUrl)) {
                                AsyncImage(
                                    model = comp?.imgUrl,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(top = 4.dp)
                                        .height(40.dp)
                                        .noRippleClickable {
                                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(comp.imgUrl)))
                                        }
                                )
                            }
                        }
                    }
                    // Separators go between ingredients, not after the last one, so three
                    // ingredients give two separators.
                    if (index != data.comp.size - 1) {
                        Box(
                            modifier = Modifier
                                .height(1.dp)
                                .fillMaxWidth()
                                .background(Color(0xFFEEEEEE))
                        )
                    }
                }
            }
        }
    }
}

/**
 * Section subtitle: a 2x12dp rounded accent bar, 4dp of spacing, then the title text; the caller's
 * modifier applies to the whole row.
 */
@Composable
internal fun CompositionReportSubTitle(title: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(2.dp, 12.dp)
                .background(Color(0xFF64C8C8), RoundedCornerShape(2.dp))
        )
        Text(text = title, fontSize = 14.sp, color = Color(0xFF323232))
    }
}

/**
 * Table page: nothing is composed until the state exists. The selected table index comes from the
 * view model, a tab header switches it, and the rows go in a LazyColumn whose scrolling is
 * coordinated with an outer vertical scroll.
 */
@Composable
internal fun CompositionReportTable() {
    val viewModel = viewModel<CompositionReportViewModel>()
    val state by viewModel.state.collectAsState(initial = null)
    state?.let { reportState ->
        val tables = reportState.tables
        // A missing selectorTable means index 0. getOrNull gives null when tables is null or the
        // index is out of range, and that null table is passed on to the row builder.
        val selectedIndex = state?.selectorTable ?: 0
        val table = tables?.getOrNull(selectedIndex)
        val outScrollState = rememberScrollState()
        val lazyState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // Remembered without keys; this is consistent because the two scroll states and the scope
        // it captures are also remembered across recompositions.
        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                // 先滚动外层，外层到头后再交给列表
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    // Negative y means content is being pushed toward its end. While the outer
                    // column can still scroll, it takes the whole delta and the list gets nothing.
                    // For example, y = -30 with the outer value at 10 of a max of 24 launches
                    // scrollBy(30), which stops at 24, yet all 30 is reported as consumed for this
                    // event.
                    if (available.y < 0f) {
                        if (outScrollState.value != outScrollState.maxValue) {
                            scope.launch { outScrollState.scrollBy(-available.y) }
                            return available
                        }
                    } else if (lazyState.firstVisibleItemIndex == 0 &&
                        lazyState.firstVisibleItemScrollOffset == 0 &&
                        outScrollState.value != 0
                    ) {
                        scope.launch { outScrollState.scrollBy(-available.y) }
                        return available
                    }
                    return Offset.Zero
                }
            }
        }
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // The outer column scrolls the spacer and the tab header away; its scroll range is
            // whatever of its content does not fit in the box.
            Column(modifier = Modifier.verticalScroll(outScrollState)) {
                val headerHeight by remember { mutableStateOf(24.dp) }
                val animatedHeaderHeight by animateDpAsState(targetValue = headerHeight)
                Spacer(modifier = Modifier.height(animatedHeaderHeight))
                // After a new table is selected, the list jumps to its first row so the new table
                // starts at the top rather than at the old offset.
                CompositionTableHeader(tables, selectedIndex) {
                    viewModel.onTableSelect(it)
                    scope.launch { lazyState.scrollToItem(0) }
                }
                LazyColumn(
                    modifier = Modifier
                        .nestedScroll(nestedScrollConnection)
                        .fillMaxWidth()
                        .height(this@BoxWithConstraints.maxHeight - 91.dp + 24.dp),
                    state = lazyState
                ) {
                    // Rows come from CompositionLazyColumnContent's populate, run in this
                    // LazyListScope with the possibly null table and the view model.
                    with(CompositionLazyColumnContent(table, viewModel)) { populate() }
                }
            }
        }
    }
}

/**
 * Table header: a tab strip with one tab per table, shown only when the list is non-empty, above a
 * fixed row of six column labels separated by vertical dividers, then a bottom divider.
 */
@Composable
private fun CompositionTableHeader(
    tables: List<Table>?,
    selectedIndex: Int,
    onSelectIndex: (Int) -> Unit
) {
    Column(modifier = Modifier.background(Color.White)) {
        if (!tables.isNullOrEmpty()) {
            OverlapTabRow(Modifier.fillMaxWidth(), -(10.dp), Color.White) {
                tables.fastForEachIndexed { i, table ->
                    val context = LocalContext.current
                    // Tab backgrounds cycle through five drawables by index modulo 5, so index 7
                    // gives 7 % 5 = 2 and uses the third drawable. The result is cached per index.
                    val drawable = remember(i) {
                        ContextCompat.getDrawable(
                            context,
                            when (i % 5) {
                                0 -> R.drawable.pdt_composition_table_1
                                1 -> R.drawable.pdt_composition_table_2
                                2 -> R.drawable.pdt_composition_table_3
                                3 -> R.drawable.pdt_composition_table_4
                                else -> R.drawable.pdt_composition_table_5
                            }
                        )
                    }
                    Box(
                        modifier = Modifier
                            // 选中的标签叠在最上层，其余依次向后
                            .zIndex(tables.size.toFloat() + if (selectedIndex == i) 1 else -i)
                            .noRippleClickable {
                                // Tapping the tab that is already selected does nothing, so
                                // onSelectIndex fires only on a real change.
                                if (selectedIndex != i) onSelectIndex.invoke(i)
                            }
                            .height(25.dp)
                            .drawBehind {
                                // The drawable's bounds are reset to the box size on every draw,
                                // so it stretches to whatever width the label gives the tab; a
                                // null drawable is skipped.
                                drawable?.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                                drawable?.draw(drawContext.canvas.nativeCanvas)
                            }
                    ) {
                        Row(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 25.dp, vertical = 3.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The selected tab uses 13sp bold text followed by a tip icon; the
                            // others use 12sp normal text on a single line.
                            Text(
                                text = table.name,
                                color = Color.White,
                                fontSize = if (selectedIndex == i) 13.sp else 12.sp,
                                fontWeight = if (selectedIndex == i) FontWeight.Bold else FontWeight.Normal,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            if (selectedIndex == i) {
                                Spacer(modifier = Modifier.width(2.dp))
                                Image(
                                    painterResource(id = R.drawable.ingredients_icon_tip),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                }
            }
        }
        // IntrinsicSize.Min gives the dividers a definite height to fill, equal to the 42dp cells.
        // The cells plus dividers total 30 + 105 + 3 × 45 + 105 + 5 × 0.5 = 377.5dp.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            Box(modifier = Modifier.size(30.dp, 42.dp), contentAlignment = Alignment.Center) {
                Text(text = "序号", fontSize = 11.sp, color = Color(0xFF646464))
            }
            VerticalDivider()
            Box(modifier = Modifier.size(105.dp, 42.dp), contentAlignment = Alignment.Center) {
                Text(text = "原料中文名称", fontSize = 11.sp, color = Color(0xFF646464))
            }
            VerticalDivider()
            // Padding applied after the 45dp size leaves 45 − 2 × 11 = 23dp for the label, so
            // these labels wrap within the cell.
            Box(
                modifier = Modifier
                    .size(45.dp, 42.dp)
                    .noRippleClickable { }
                    .padding(horizontal = 11.dp, vertical = 0.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "安全指数", fontSize = 11.sp, color = Color(0xFF646464))
            }
            VerticalDivider()
            Box(
                modifier = Modifier
                    .size(45.dp, 42.dp)
                    .noRippleClickable { }
                    .padding(horizontal = 11.dp, vertical = 0.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "活性成分", fontSize = 11.sp, color = Color(0xFF646464))
            }
            VerticalDivider()
            Box(
                modifier = Modifier
                    .size(45.dp, 42.dp)
                    .noRippleClickable { }
                    .padding(horizontal = 11.dp, vertical = 0.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "致痘风险", fontSize = 11.sp, color = Color(0xFF646464))
            }
            VerticalDivider()
            Box(
                modifier = Modifier
                    .size(105.dp, 42.dp)
                    .noRippleClickable { },
                contentAlignment = Alignment.Center
            ) {
                Text(text = "使用目的", fontSize = 11.sp, color = Color(0xFF646464))
            }
        }
        // A full-width bottom line closes the header under the column labels.
        HorizontalDivider()
    }
}

/**
 * A 0.5dp full-width line; passing false emits nothing, so no space is kept.
 */
@Composable
internal fun HorizontalDivider(visibility: Boolean = true) {
    if (visibility) {
        Box(
            modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(Color(0xFFD8D8D8))
        )
    }
}

/**
 * Fills the parent's height, so it needs a parent with a bounded or intrinsic height, as in the
 * header row above; passing false emits nothing.
 */
@Composable
private fun VerticalDivider(visibility: Boolean = true) {
    if (visibility) {
        Box(
            modifier = Modifier
                .width(0.5.dp)
                .fillMaxHeight()
                .background(Color(0xFFD8D8D8))
        )
    }
}
