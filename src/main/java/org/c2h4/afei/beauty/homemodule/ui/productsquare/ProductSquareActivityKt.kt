/*
 * Draws the product square screen in Jetpack Compose, using cards that take nullable server models
 * and draw grey or placeholder content while the data is null. ProductSquareContent stacks the
 * page sections in a keyed LazyColumn and sends every tap out through callback lambdas, so none of
 * these functions navigate themselves. Several cards make their own ripple-free click handler with
 * a remembered boolean flag and a coroutine scope, which drops repeat taps for a short window.
 * ProductRank holds the one timed state: a page counter that advances every four seconds, drives
 * three vertical pagers and a fading alias label, and is written back into the model so the
 * position survives recomposition.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import androidx.compose.material.Text
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.launch
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import org.c2h4.afei.beauty.compose.noRippleClickable
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.viewinterop.AndroidView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import java.util.Date
import kotlin.ranges.coerceAtMost
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import kotlinx.coroutines.delay
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Dispatchers
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.layout.ContentScale
import org.c2h4.afei.beauty.compose.weiget.Toolbar

@Composable
fun AggressiveRankProductItem(
    modifier: Modifier = Modifier,
    index: Int = 0,
    data: ProductSquareHomeModel.HomeInfos.CuttingEdge? = null,
) {
    // Picks the badge artwork from the model's rank, or from index when data is null: 1, 2 and 3
    // get their own drawables and every other value, including 0, gets the fourth one. For
    // example, data null with index 2 gives skincare_img_top2. Only data is the key, so the choice
    // is made again only when data changes.
    val rank =
        remember(
            data,
        ) {
            when (data?.rank ?: index) {
                1 -> {
                    R.drawable.skincare_img_top1
                }

                2 -> {
                    R.drawable.skincare_img_top2
                }

                3 -> {
                    R.drawable.skincare_img_top3
                }

                else -> {
                    R.drawable.skincare_img_top4
                }
            }
        }
    // IntrinsicSize.Min makes the row as tall as its tallest child, the 56dp image. The text Box
    // can then fill that height with fillMaxHeight and push the country label to the image's
    // bottom edge.
    Row(
        modifier =
            modifier
                .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start, // 主轴:水平布局为左对齐（相对于容器主轴左端）
        verticalAlignment = Alignment.Top, // 交叉轴:顶部对齐
    ) {
        // The image and the badge share this 56dp Box, so the badge Box draws over the top-left
        // corner of the product picture.
        Box(
            Modifier.size(56.dp),
        ) {
            // A null image URL shows the bundled placeholder instead of an empty AsyncImage.
            if (data?.prodImg != null) {
                AsyncImage(
                    model = data.prodImg,
                    contentDescription = null,
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.placehoder_product),
                    contentDescription = null,
                )
            }
            // Rank badge in the top-left corner of the product image
            Box(
                Modifier.size(16.dp, 19.dp),
            ) {
                // The badge image is drawn first and the number Text after it, so the number sits
                // on top, centred 2dp below the badge's top edge.
                Image(painterResource(rank), contentDescription = null)
                // The badge shows a number only when the model carries a rank. With data null the
                // fallback index still picks the artwork, but the text stays empty.
                Text(
                    text = if (data?.rank != null) "${data.rank}" else "",
                    color = Color.White,
                    fontSize = 8.8.sp,
                    modifier =
                        Modifier
                            .align(Alignment.TopCenter)
                            .padding(
                                top = 2.dp,
                            ),
                )
            }
        }
        // The Box takes the row's height and holds the name at its top and the country at its
        // bottom, so the two labels stay apart whatever the name's length.
        Box(
            modifier =
                Modifier
                    .padding(
                        horizontal = 2.dp,
                        vertical = 3.dp,
                    ).fillMaxHeight(),
        ) {
            // The name takes at most two lines and is cut with an ellipsis; "-" stands in while
            // data is null.
            Text(
                text = "${data?.name ?: "-"}",
                fontSize = 12.sp,
                color = Color(0xFF323232),
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // Aligned to BottomStart inside the full-height Box, so it lines up with the image's
            // bottom.
            Text(
                text = "${data?.country ?: "-"}",
                fontSize = 10.sp,
                color = Color(0xFFB4B4B4),
                modifier = Modifier.align(Alignment.BottomStart),
            )
        }
    }
}

@Composable
fun BrandHall(
    modifier: Modifier = Modifier,
    data: ProductSquareHomeModel.HomeInfos.BrandLibrary? = null,
    onBrandRankClick: () -> Unit = {}
) {

    // A null model gives the neutral grey used for loading tiles. Any loaded model switches the
    // tiles to the tinted background. The value is remembered per data instance.
    val backgroundColor = remember(data){
        data ?: return@remember Color(0xFFF5F5F5)
        Color(0xFFF0FAFA)
    }

    // The white rounded card has asymmetric padding (9dp on the end). The throttled click sits on
    // the whole column, so a tap anywhere in the card opens the brand rank.
    Column(
        modifier = modifier.background(
            color = Color.White,
            shape = RoundedCornerShape(8.dp),
        ).padding(
            top = 12.dp, bottom = 12.dp, start = 12.dp, end = 9.dp
        ).composed {
            // Click without ripple indication
            var pressed by remember { mutableStateOf(true) }
            // Blocks repeat taps: `pressed` is cleared on a tap and set back by a launched
            // coroutine 200 ms later, so any click within that window is dropped and
            // `onBrandRankClick` fires once.
            val scope = rememberCoroutineScope()
            // The interaction source is remembered inside composed, so each use of the modifier
            // keeps its own source across recompositions.
            val interactionSource = remember {
                MutableInteractionSource()
            }
            // indication = null takes away the ripple. The click is still reported through the
            // interaction source.
            clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    if (pressed) {
                        // The flag is cleared before the callback runs, so a second tap arriving
                        // while the callback is still working finds it false and is ignored.
                        pressed = false
                        onBrandRankClick()
                        // Resetting the flag in a coroutine of the remembered scope ties it to the
                        // composition. If the card leaves the composition first, the scope is
                        // cancelled and the reset does not run.
                        scope.launch {
                            delay(200)
                            pressed = true
                        }
                    }
                }
            )
        },
    ) {
        Text(
            text = "品牌馆",
            color = Color(0xFF323232),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(11.dp))
        // Weights split the width after the two 8dp gaps and the fixed 16dp arrow: 80 parts to
        // each logo and 123 to the weekly rank box, out of 283.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ){
            // the first two brands' logos
            for (i in 0..1) {
                // Each logo tile has a 4:3 aspect ratio (1 + 1/3 ≈ 1.333), so its height follows
                // its weighted width.
                Box(
                    modifier = Modifier.weight(80f).aspectRatio(1 + 1 / 3f).background(
                        backgroundColor, RoundedCornerShape(8.dp)
                    ),
                ){
                    // getOrNull keeps a list with fewer than two brands from throwing. The missing
                    // slot gets a null model and stays an empty tinted tile.
                    AsyncImage(
                        model = data?.brandSections?.getOrNull(i)?.logoUrl,
                        contentDescription = null,
                        modifier = Modifier,
                    )
                }
            }
            // The aspect ratio of 2.05 keeps the wider rank box about the same height as the logo
            // tiles beside it.
            Box(
                modifier = Modifier.weight(123f).aspectRatio(2.05f).background(
                    backgroundColor, RoundedCornerShape(8.dp)
                ),
            ){
                // Without data this box stays an empty tinted block; the title, "TOP 100" and the
                // date pill appear only once the model is present.
                if (data != null) {
                    Text(
                        text = "品牌周榜",
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                        color = Color(0xFF323232),
                        fontSize = 15.sp,
                    )
                    Text(
                        text = "TOP 100",
                        modifier = Modifier.align(Alignment.TopEnd).padding(top = 8.dp, end = 8.dp),
                        color = Color(0xFF323232),
                        fontSize = 11.sp,
                    )
                    // The background sits between two paddings: the outer padding places the pill
                    // 8dp/9dp in from the corner, and the inner padding spaces the text inside the
                    // white pill.
                    Box(
                        modifier = Modifier.align(Alignment.BottomStart)
                            .padding(start = 8.dp, bottom = 9.dp)
                            .background(Color.White, RoundedCornerShape(10.dp))
                            .padding(horizontal = 8.dp, vertical = 1.dp)
                    ) {
                        Text(
                            text = data.updateDt ?: "",
                            modifier = Modifier,
                            color = Color(0xFF64C8C8),
                            fontSize = 11.sp,
                        )
                    }
                }
            }
            // The 16dp slot is kept even while the arrow is hidden, so the weighted widths do not
            // shift when data arrives.
            Box(
                modifier = Modifier.size(16.dp)
            ) {
                if (data != null) {
                    Image(
                        painter = painterResource(R.drawable.brand_icon_arrow),
                        contentDescription =  null
                    )
                }
            }
        }
    }
}

//用于定义Compose函数的文件
@Composable
fun CatalogItem(
    modifier: Modifier = Modifier,
    data: CatalogListItemEntity? = null,
    onCatalogDetailClick: (catalogId: Int) -> Unit = { _ -> }
) {
    // A null model sends -1 as the catalog id, so the receiver must handle that value for a tap on
    // a placeholder card.
    val totalModifier = modifier.noRippleClickable {
        onCatalogDetailClick(data?.uid ?: -1)
    }

    Column(
        modifier = totalModifier
            .background(color = Color.White,shape= RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The chip keeps its bottom-start corner square and rounds the other three. An empty
        // subtitle still draws the padded black chip.
        Text(
            text = data?.subtitle ?: "",
            modifier = Modifier
                .background(
                    color = Color.Black,
                    shape = RoundedCornerShape(topStart = 10.5.dp, topEnd = 10.5.dp, bottomEnd = 10.5.dp)
                )
                .padding(horizontal = 8.dp, vertical = 1.dp),
            color = Color.White,
            fontSize = 11.sp
        )

        Spacer(Modifier.height(4.dp))
        Text(
            text = data?.title ?: "-",
            color = Color(0xFF323232),
            fontSize = 19.sp,
        )

        Spacer(Modifier.height(13.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "查看全部 ${data?.prodCount ?: ""} 款单品",
                color = Color(0xFFB4B4B4),
                fontSize = 12.sp,
            )
            Image(
                painter = painterResource(id = R.drawable.productlist_icon_evaluation),
                contentDescription = null
            )
            Spacer(Modifier.weight(1f))
        }
        // The avatar count is at most five. A null list gives five placeholders, 3 URLs give 3
        // avatars and 8 URLs give 5.
        val imgUrlList = data?.prodImgUrls
        val showProductCount = minOf(imgUrlList?.size ?: 5, 5)

        // The negative spacing of -6dp makes each 32dp avatar overlap the one before it, giving a
        // stacked strip.
        Row(
            horizontalArrangement = Arrangement.spacedBy((-6).dp),
            verticalAlignment = Alignment.Top
        ) {
            for (index in 0..< showProductCount){
                val imgUrl = imgUrlList?.getOrNull(index)
                // Modifier order matters here: the border is drawn at full size, the 1dp padding
                // insets the content, and clip then cuts only the image to a circle inside the
                // border ring.
                Box (modifier = Modifier.size(32.dp).border(1.dp, Color(0xFFEEEEEE), CircleShape).padding(1.dp).clip(CircleShape)
                ){
                    if(imgUrl!=null) {
                        AsyncImage(
                            model = imgUrl,
                            contentDescription = null
                        )
                    }else{
                        Image(
                            painterResource(id = R.drawable.placehoder_product),
                            contentDescription = null
                        )
                    }

                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UsualDivider(
    modifier: Modifier = Modifier,
    catalog: String = "",
    count: Int? = null,
    onCatalogDetailClick: (Int, Int) -> Unit = { _, _ -> }
) {
    // One random colour is picked when the divider first composes and is kept after that. The
    // background gradient and the link span both take it from here.
    val mColor = remember {
        mutableStateOf(CustomerCommonColorHelper.getRandomColor())
    }
    val scope = rememberCoroutineScope()
    val iMutableInteractionSource = remember { MutableInteractionSource() }
    val iClicked = remember { mutableStateOf(true) }
    // The font comes from the app's assets through the application context, and the FontFamily is
    // built only once for each composition of this divider.
    val fontFamily = remember {
        FontFamily(
            Font(
                "fonts/Dosis-Medium.ttf",
                Utils.getApp().assets
            )
        )
    }
    // The span text is remembered without keys. It keeps the colour and the onCatalogDetailClick
    // of the first composition, and the link passes the same fixed arguments (1, 2) as the row
    // click.
    val source = remember {
        SpannableStringBuilder("").withClickableSpan(
            "查看全部",
            onClick = {
                onCatalogDetailClick(1, 2)
            },
            color = mColor.value,
            underline = true
        )
    }
    // The gradient runs from transparent at x = 0 to the random colour at x = 222 pixels. These
    // are raw pixels, so on a higher-density screen the solid part starts nearer the left edge.
    // Beyond 222px the colour holds.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(
                brush = Brush.linearGradient(
                    0f to Color.Transparent,
                    1f to mColor.value,
                    start = Offset(0.0f, 0.0f),
                    end = Offset(222f, 0.0f)
                )
            )
            .clickable(
                indication = null,
                interactionSource = iMutableInteractionSource,
                onClick = {
                    CustomerActionThrottle.avertRepeatAction(scope, iClicked) {
                        // The throttle receives the remembered iClicked flag and the composition's
                        // scope, so repeat taps on the divider are filtered the same way as in
                        // DailyForm.
                        onCatalogDetailClick(1, 2)
                    }
                }
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Image(
                modifier = Modifier.size(width = 22.dp, height = 22.dp),
                painter = painterResource(R.drawable.dailylist_img_listicon),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                catalog,
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fontFamily
            )

            Box(
                Modifier
                    .fillMaxSize()
                    .offset(0.dp, (-4).dp), contentAlignment = Alignment.BottomEnd
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A platform TextView is used because the link is a SpannableStringBuilder
                    // span, which Compose Text cannot show. LinkMovementMethod is what routes taps
                    // to the clickable span, and the transparent highlight hides the tint shown
                    // while a link is pressed.
                    AndroidView(
                        factory = {
                            TextView(it).apply {
                                setTextColor(Color.White.toArgb())
                                textSize = 14f
                                includeFontPadding = false
                            }
                        },
                        update = {
                            it.setText(source, TextView.BufferType.SPANNABLE)
                            it.movementMethod = LinkMovementMethod.getInstance()
                            it.highlightColor = android.graphics.Color.TRANSPARENT
                        }
                    )
                    // The white pill with the count is added only when a count is passed; a null
                    // count leaves the link alone at the end of the row.
                    if (count != null) {
                        Spacer(modifier = Modifier.width(3.dp))

                        Box(
                            modifier = Modifier
                                .background(color = Color.White, RoundedCornerShape(17.dp))
                                .padding(vertical = 1.dp)
                        ){

                            Text(
                                modifier = Modifier.padding(horizontal = 5.dp),
                                text = "${count}人",
                                color = Color(0xFF7768B7),
                                fontSize = 11.sp
                            )
                        }

                    }

                }
            }

        }
    }

}


@Composable
fun DailyForm(
    modifier: Modifier = Modifier,
    data: ProductSquareHomeModel.HomeInfos.Daily? = null,
    onCatalogDetailClick: (Int) -> Unit = {}
) {
    // The assets are read from LocalContext here rather than inside remember, because composition
    // locals can only be read in the composable body.
    val assets = LocalContext.current.assets
    val DoSisFontFamilyMedium = remember {
        FontFamily(
            Font(
                path = "fonts/Dosis-Medium.ttf",
                assetManager = assets
            )
        )
    }
    // Month and day are formatted once from the current date and then remembered. If the screen
    // stays composed past midnight, it keeps showing the earlier date until it is composed again.
    val monthText = remember {
        TimeUtils.date2String(Date(), "MM")
    }
    val dayText = remember {
        TimeUtils.date2String(Date(), " / dd")
    }
    // The card has a fixed height of 112dp. The left column's fillMaxHeight and the 88dp divider
    // image are sized to fit inside it after the 12dp padding.
    Box(
        modifier
            .fillMaxWidth()
            .height(112.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            // click without ripple, guarded against repeated clicks
            .composed {
                val scope = rememberCoroutineScope()
                val iClicked = remember {
                    mutableStateOf(true)
                }
                clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = {
                        CustomerActionThrottle.avertRepeatAction(scope = scope, clicked = iClicked) {
                            // A tap on a card whose model is still null sends 0 as the id.
                            onCatalogDetailClick(data?.uid ?: 0)
                        }
                    },
                )
            }
    ) {
        Row(
            Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 左边
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = 6.dp)
            ) {
                // The logo sits at the top of the full-height Box and the date row is aligned to
                // its bottom, which places them at opposite ends of the left column.
                Image(
                    modifier = Modifier.size(width = 77.dp, height = 24.dp),
                    painter = painterResource(id = R.drawable.nav_img_dailylist),
                    contentDescription = null
                )
                // Both Texts use alignByBaseline, so the large month and the smaller " / dd" sit
                // on one baseline rather than being top-aligned.
                Row(
                    modifier = Modifier.align(Alignment.BottomStart)
                ) {
                    Text(
                        text = monthText,
                        modifier = Modifier.alignByBaseline(),
                        color = Color(0xFF323232),
                        fontSize = 32.sp,
                        fontFamily = DoSisFontFamilyMedium
                    )
                    Text(
                        text = dayText,
                        modifier = Modifier.alignByBaseline(),
                        color = Color(0xFF323232),
                        fontSize = 18.sp,
                        fontFamily = DoSisFontFamilyMedium
                    )
                }
            }
            // 分隔线图片
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(width = 5.dp, height = 88.dp),
                contentDescription = null,
                painter = painterResource(id = R.drawable.dailylist_img_splitline),
            )

            Spacer(modifier = Modifier.width(13.dp))
            // 右边
            Column {
                Text(
                    text = data?.subtitle ?: "",
                    color = Color.White,
                    fontSize = 11.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .background(
                            Color.Black,
                            RoundedCornerShape(
                                topStart = 10.5.dp,
                                topEnd = 10.5.dp,
                                bottomEnd = 10.5.dp
                            )
                        )
                        .padding(horizontal = 8.dp, vertical = 1.dp)
                )
                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = data?.title ?: "-",
                    color = Color(0xFF323232),
                    fontSize = 17.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy((-6).dp)
                ) {

                    // This works like CatalogItem: it draws at most five avatars, five
                    // placeholders for a null list, and getOrNull reads the URL for each slot.
                    repeat(data?.prodImgUrls?.size?.coerceAtMost(5) ?: 5) {
                        val url = data?.prodImgUrls?.getOrNull(it)
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .border(1.dp, Color(0xFFEEEEEE), CircleShape)
                                .padding(1.dp)
                                .clip(CircleShape)
                        ) {
                            if (url != null) {
                                AsyncImage(
                                    model = url,
                                    contentDescription = null
                                )
                            } else {
                                Image(
                                    painter = painterResource(id = R.drawable.placehoder_product),
                                    contentDescription = null
                                )
                            }

                        }
                    }

                }
            }
        }
    }
}

// Form hall section that shows the list library's image tags, its general tags
// and a "view more" button.
@Composable
fun FormHall(
    modifier: Modifier = Modifier,
    data: ProductSquareHomeModel.HomeInfos.ListLibrary? = null,
    isTail: Boolean = false,
    onTagClick: (Int) -> Unit = {},
    onMoreClick: () -> Unit = {}
) {
    // 形象馆
    Column(modifier = modifier.padding(vertical = 20.dp)) {
        // A tail instance (isTail = true) leaves out the heading and the two image tiles and draws
        // only the tag grid and the more button.
        if (!isTail) {
            Text(text = "清单库", fontWeight = FontWeight.Bold, fontSize = 21.sp, color = Color(0xFF323232))
            Spacer(modifier = Modifier.height(16.dp))
            // 一行两个标签
            Row(
                horizontalArrangement = Arrangement.spacedBy(7.dp) // 水平间距
            ) {
                for (i in 0 until 2) {
                    // The tiles are always two. When fewer image tags come back, the missing tile
                    // stays white and empty but can still be tapped, and then sends id 0.
                    val tag = data?.imgTags?.getOrNull(i)
                    // 创建标签项
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .size(168.dp, 80.dp)
                            .background(Color.White)
                            .noRippleClickable {
                                // The tap sends 0 as the id when this slot has no tag.
                                onTagClick(tag?.uid ?: 0)
                            }
                    ) {
                        // The layers are drawn in order, bottom to top: the picture, a black
                        // overlay at alpha 0x4d that darkens it, a second image loaded from
                        // tag.label, then the two white text lines.
                        if (tag != null) {
                            TagImage(tag.imgUrl)
                            Box(
                                modifier = Modifier
                                    .background(color = Color(0x4d000000))
                                    .fillMaxSize()
                            )
                            TagImage(tag.label)
                            Text(
                                modifier = Modifier
                                    .align(Alignment.TopCenter)
                                    .padding(start = 4.dp, top = 20.dp, end = 4.dp),
                                text = tag.alias ?: "",
                                color = Color(0xFFFFFFFF),
                                fontSize = 16.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // The count line is placed at a fixed 44dp top padding, under the
                            // alias line at 20dp, so the two lines never overlap in the 80dp tile.
                            Text(
                                modifier = Modifier
                                    .align(Alignment.TopCenter)
                                    .padding(top = 44.dp),
                                text = "共 ${tag?.count ?: 0} 个清单",
                                color = Color(0xFFFFFFFF),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }
        }
        // Sixteen null entries stand in when data is missing and are drawn as four rows of four
        // empty tags.
        val generalTags = data?.generalTags ?: List(16) { null }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // chunked(4) splits the tags into rows of four. Ten tags, for example, give rows of 4,
            // 4 and 2, and the last row is left-aligned and not padded out.
            generalTags
                .chunked(4)
                .forEach { rowTags ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        rowTags.forEach { tag ->
                            Box(
                                modifier = Modifier
                                    .size(80.dp, 40.dp)
                                    .background(Color.White, RoundedCornerShape(4.dp))
                                    .noRippleClickable {
                                        // A placeholder tag sends 0 as its id, the same as an
                                        // empty image tile.
                                        onTagClick(tag?.uid ?: 0)
                                    }
                            ) {
                                Text(
                                    text = tag?.name ?: "",
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color(0xFF646464),
                                    fontSize = 13.sp
                                )
                            }
                        }
                    }
                }
        }

        // The "view more" bar takes the full width and calls onMoreClick with no argument. This is
        // the only click in FormHall that carries no tag id.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(40.dp)
                .background(Color.White, RoundedCornerShape(4.dp))
                .noRippleClickable { onMoreClick() }
        ) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "查看更多", fontSize = 13.sp, color = Color(0xFF646464))
                Image(
                    modifier = Modifier.size(12.dp),
                    painter = painterResource(id = R.drawable.productlist_icon_evaluation),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color(0xFF646464))
                )
            }

        }
    }
}

// A tag tile's image layer, filling the tile with its corners rounded to 8dp.
@Composable
private fun TagImage(url: String?) {
    // The corner radius is turned into pixels with the current density; at density 3, 8dp becomes
    // 24px. Coil applies it to the decoded bitmap, and crossfade fades the image in when it loads.
    AsyncImage(
        model = ImageRequest
            .Builder(LocalContext.current)
            .data(url)
            .transformations(
                RoundedCornersTransformation(with(LocalDensity.current) { 8.dp.toPx() })
            )
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
    )
}

@Composable
fun HotCatalog(
    modifier: Modifier=Modifier,
    data: ProductSquareHomeModel.HomeInfos?=null,
    onCatalogDetailClick: (value: Int) -> Unit = {}
) {
    Column(
        modifier=modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = "热门清单",
            color = Color(0xFF323232),
            fontSize = 17.sp,
            fontWeight = FontWeight(700)
        )
        // With data missing, three placeholder CatalogItems are drawn. An empty list draws none,
        // because the size 0 is used as it is.
        repeat(data?.hotList?.size?:3) {
            CatalogItem(
                modifier=Modifier.fillMaxWidth(),
                data = data?.hotList?.getOrNull(it),
                onCatalogDetailClick=onCatalogDetailClick
            )
        }
    }
}
@Composable
fun MoreCatalog(
    modifier: Modifier=Modifier,
    data:ProductSquareHomeModel.HomeInfos.RecommendList?=null,
    onTagClick: (value: Int) -> Unit={},
    onCatalogDetailClick: (value: Int) -> Unit = {},
) {
    Column(
        modifier=modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = data?.alias?:"",
            color = Color(0xFF323232),
            fontSize = 17.sp,
            fontWeight = FontWeight(700)
        )
        // Like HotCatalog: three placeholders while data is null, otherwise one CatalogItem for
        // each entry in listInfos.
        repeat(data?.listInfos?.size?:3) {
            CatalogItem(
                modifier=Modifier.fillMaxWidth(),
                data = data?.listInfos?.getOrNull(it),
                onCatalogDetailClick=onCatalogDetailClick
            )
        }
        // The footer is aligned to the end of the column and throttled in the same way as
        // BrandHall. A tap always sends -1 through onTagClick, not a tag id.
        Row(
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 0.dp)
                // Click without ripple, ignoring repeated clicks until the previous one is released
                .composed {
                    val scope = rememberCoroutineScope()
                    val isLoading = remember {  mutableStateOf(true) }
                    val interactionSource = remember { MutableInteractionSource() }
                    clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            if (isLoading.value) {
                                isLoading.value = false
                                onTagClick(-1)
                                scope.launch {
                                    delay(200)
                                    isLoading.value = true
                                }
                            }
                        }
                    )
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Missing count or name becomes an empty string, so a placeholder footer reads with
            // both gaps blank.
            Text(
                text = "查看全部${data?.count ?: ""}篇${data?.name ?: ""}清单",
                color = Color(0xFF646464),
                fontSize = 13.sp,
            )
            Image(
                painter = painterResource(R.drawable.productlist_icon_evaluation),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
            )
        }
    }
}

/**
 * Product rank card: the title, the rotating rank aliases and three vertical pagers of products.
 * Every four seconds, while the screen is resumed, the current rank advances by one.
 */
@Composable
fun ProductRank(modifier: Modifier = Modifier, data: ProductSquareViewModel.ProductRank? = null) {
    val density = LocalDensity.current
    // One pager page is 16dp tall, and this converts that height to pixels so it can be used for
    // animateScrollBy below.
    val itemHeight = remember(density) { with(density) { 16.dp.toPx() } }
    // The counter starts from the position stored in the model and is made fresh for each new data
    // instance.
    var currentPage by remember(data) {
        mutableStateOf(data?.position ?: 0)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // A null productRanks gets past the size check, since null is not 0, so the timer also runs
    // for a model with no ranks. Only an empty list stops it.
    LaunchedEffect(key1 = data) {
        if (data?.productRanks?.size == 0) return@LaunchedEffect
        while (isActive) {
            delay(4000L)
            // The counter advances only while the lifecycle is RESUMED. The loop keeps waking
            // every 4s in other states, but nothing moves.
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                currentPage = currentPage + 1
                // Writing the counter back into the model means a card that is disposed and
                // composed again with the same data starts from the same rank, because the
                // remember above seeds from position.
                data?.position = currentPage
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
                    // One fade slot is made per rank, or a single slot when there are no ranks.
                    for (i in 0 until (if (data?.productRanks != null) data.productRanks.size else 1)) {
                        // Exactly one alias is visible: the one whose index equals currentPage
                        // modulo the rank count (never below 1). With 3 ranks and currentPage 7, 7
                        // % 3 = 1, so the second alias fades in over 500ms while the previous one
                        // fades out.
                        androidx.compose.animation.AnimatedVisibility(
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
                // The loop always makes exactly three pagers, so each rememberPagerState keeps its
                // place in the slot table across recompositions. Each pager starts at the page the
                // counter holds when it is first composed.
                val pagerState = rememberPagerState(
                    initialPage = currentPage,
                    pageCount = { if (data != null && data.productRanks != null) Int.MAX_VALUE else 1 },
                )
                // Scroll each pager to the current rank when it changes
                LaunchedEffect(key1 = currentPage) {
                    // Scrolls by the page difference in pixels. With density 3 and the pager one
                    // page behind, it scrolls 48px over 1000ms. scrollToPage then snaps to the
                    // exact page, so the pager does not rest part-way between pages.
                    val scrollValue =
                        (currentPage - pagerState.currentPage) * itemHeight
                    pagerState.animateScrollBy(scrollValue, tween(1000))
                    pagerState.scrollToPage(currentPage)
                }
                // With data loaded there are Int.MAX_VALUE pages, so the counter can keep growing.
                // The page number is taken modulo the rank count to pick a rank, and index picks
                // that rank's first, second or third product. Without ranks the pager has one page
                // and an empty item.
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier
                        .requiredHeight(16.dp)
                        .wrapContentWidth(),
                ) { page ->
                    val item =
                        data?.productRanks?.getOrNull(page % (data.productRanks.size.coerceAtLeast(1)))
                            ?.products?.getOrNull(index)
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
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

@Composable
fun ProductRankItem(
    modifier: Modifier = Modifier,
    index: Int = 0,
    product: ProductSquareHomeModel.HomeInfos.ProductRank.Product? = null
) {
    // Top three ranks get their own highlight colour
    val rankColor = remember(product ?: index) {
        // The colour choice uses the product's rank, falling back to the row position; rank 1 gets
        // red, 2 orange, 3 yellow and anything else black.
        when (product?.rank ?: index) {
            1 -> Color(0xFFFF5F5E)
            2 -> Color(0xFFF08D3B)
            3 -> Color(0xFFF0B43B)
            else -> Color.Black
        }
    }
    // The label starts empty and is reset to empty for each new product, so the row draws without
    // a rank until the coroutine below fills it in.
    val rankText = remember(product) { mutableStateOf("") }
    LaunchedEffect(product) {
        // The label is worked out on Dispatchers.Default and written to a snapshot state, which
        // brings a recomposition with the new text.
        launch(Dispatchers.Default) {
            val rank = product?.rank ?: index
            // Ranks below 10 show as "No.rank", so rank 3 gives "No.3". From 10 up, ?: binds
            // tighter than ==, so the second case is (product?.rank ?: index) == index. It is true
            // when that value equals a positive index: product null with index 12 gives "-". Any
            // other rank shows the position, so rank 15 at index 2 gives "No.2".
            rankText.value =
                when {
                    rank < 10 -> "No.${rank}"
                    index > 0 && product?.rank ?: index == index -> "-"
                    else -> "No.$index"
                }
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 20dp fixed width keeps the product names lined up whatever the rank label's length.
        Text(rankText.value, modifier = Modifier.width(20.dp), color = rankColor, fontSize = 11.sp)
        Text(
            product?.name ?: "-",
            color = Color(0xFF323232),
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun ProductSquareContent(
    modifier: Modifier = Modifier,
    state: ProductSquareViewModel.State,
    onBackPressed: () -> Unit = {},
    onBrandRankClick: () -> Unit = {},
    onCatalogTypeClick: (Int) -> Unit = {},
    onCatalogDetailClick: (Int) -> Unit = {},
    onCuttingEdgeClick: () -> Unit = {},
    onSkincareClick: () -> Unit = {},
    onBeautyClick: () -> Unit = {},
) {
    // The outer Box layers the page: the grey fill first, then the header image, then the
    // scrolling column drawn over both.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(Color(0xFFF7F7F7)),
        contentAlignment = Alignment.TopStart,
    ) {
        // FillHeight with fillMaxWidth scales the bitmap to its own height and lets it spread
        // across the top of the page behind the toolbar.
        Image(
            painterResource(
                id = R.drawable.ic_bg_pdt_catalog,
            ),
            null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillHeight,
        )
        // statusBarsPadding pushes the toolbar and list below the status bar while the background
        // image above still reaches the top edge.
        Column(
            modifier = Modifier.statusBarsPadding().fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Toolbar(
                title = "清单广场",
                back = {
                    onBackPressed()
                },
            )

            // The bottom content padding of 60dp leaves room after the last section. Each section
            // item has a fixed string key, so its place in the list stays stable when the state
            // changes.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 60.dp),
            ) {
                // Each fixed section is built as a small object from the state and callbacks and
                // drawn through with, which gives its render function that object as its receiver.
                item(key = "DailyForm") {
                    with(DailyItemContent(state, onCatalogDetailClick)) { Content() }
                }
                item(key = "Rank") {
                    with(ProductSquareItemContent(
                        state,
                        onCuttingEdgeClick = onCuttingEdgeClick,
                        onSkincareClick = onSkincareClick,
                        onBeautyClick = onBeautyClick,
                    )) { Content() }
                }
                item(key = "Brand") {
                    with(BrandRankSection(state, onBrandRankClick)) { renderBrandRank() }
                }
                item(key = "Form") {
                    with(CatalogTypeSection(state, onCatalogTypeClick)) { renderCatalogType() }
                }
                item(key = "Hot") {
                    with(CatalogDetailSection(state, onCatalogDetailClick)) { renderCatalogDetail() }
                }

                // Null entries are removed before they reach the list. The alias is the item key,
                // so aliases must differ across entries: LazyColumn needs unique keys, and two
                // entries with a null alias both map to the empty key. Each entry is wrapped in a
                // one-element list and drawn at index 0.
                items(
                    items =
                        state.homeInfos?.recommendList.orEmpty().filterNotNull(),
                    key = { it.alias.orEmpty() },
                ) { item ->
                    with(RecommendItemContent(listOf(item), onCatalogTypeClick, onCatalogDetailClick)) { renderItem(0) }
                }

                // The tail section comes after all the recommend entries, so it is always the last
                // item in the list.
                item(key = "FormTail") {
                    with(CatalogListSection(state, onCatalogTypeClick)) { renderCatalogList() }
                }
            }
        }
    }
}
