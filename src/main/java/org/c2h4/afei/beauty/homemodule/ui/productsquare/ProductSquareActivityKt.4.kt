package org.c2h4.afei.beauty.homemodule.ui.productsquare

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.blankj.utilcode.util.TimeUtils
import java.util.Date
import kotlin.ranges.coerceAtMost
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UsualDivider(
    modifier: Modifier = Modifier,
    catalog: String = "",
    count: Int? = null,
    onCatalogDetailClick: (Int, Int) -> Unit = noOpIntConsumer2
) {
    // The random color is chosen once, when the composable enters composition, and is kept across
    // recompositions, so the gradient and the link always match.
    val mColor = remember {
        mutableStateOf(CustomerCommonColorHelper.getRandomColor())
    }
    val scope = rememberCoroutineScope()
    val iMutableInteractionSource = remember { MutableInteractionSource() }
    val iClicked = remember { mutableStateOf(true) }
    val fontFamily = remember {
        FontFamily(
            Font(
                "fonts/Dosis-Medium.ttf",
                ApplicationContext.mContext.assets
            )
        )
    }
    // The span is built once, so its color and click callback stay as they were in the first
    // composition even if the parameter or state changes later.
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
                        // Tapping anywhere on the bar gives the same callback and arguments as
                        // tapping the link text.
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

            // Filling the rest of the row with BottomEnd alignment pushes the link and badge to
            // the bottom-right corner, then lifts them 4dp.
            Box(
                Modifier
                    .fillMaxSize()
                    .offset(0.dp, (-4).dp), contentAlignment = Alignment.BottomEnd
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A platform TextView is used because the clickable span only reacts to taps
                    // with LinkMovementMethod installed.
                    AndroidView(
                        factory = {
                            TextView(it).apply {
                                setTextColor(Color.White.toArgb())
                                // The TextView float textSize setter takes sp, so this matches the
                                // 14sp used elsewhere.
                                textSize = 14f
                                // Dropping the font padding keeps the link vertically in line with
                                // the count badge next to it.
                                includeFontPadding = false
                            }
                        },
                        update = {
                            it.setText(source, TextView.BufferType.SPANNABLE)
                            it.movementMethod = LinkMovementMethod.getInstance()
                            it.highlightColor = android.graphics.Color.TRANSPARENT
                        }
                    )
                    // A null count hides the badge, while zero still shows as "0人".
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
    val assets = LocalContext.current.assets
    val DoSisFontFamilyMedium = remember {
        FontFamily(
            Font(
                path = "fonts/Dosis-Medium.ttf",
                assetManager = assets
            )
        )
    }
    // The month and day strings are computed once on entering composition, so they don't update if
    // the day changes while the card is shown. A single-digit month is zero-padded, for example
    // "03".
    val tempStr = remember {
        TimeUtils.date2String(Date(), "MM")
    }
    val tempStr1 = remember {
        TimeUtils.date2String(Date(), " / dd")
    }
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
                            // With no data, the callback receives catalog id 0.
                            onCatalogDetailClick(data?.catalogId ?: 0)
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
                Image(
                    modifier = Modifier.size(width = 77.dp, height = 24.dp),
                    painter = painterResource(id = R.drawable.nav_img_dailylist),
                    contentDescription = null
                )
                Row(
                    modifier = Modifier.align(Alignment.BottomStart)
                ) {
                    // Aligning both texts by baseline keeps the 32sp month and the 18sp day on the
                    // same line despite their different heights.
                    Text(
                        text = tempStr,
                        modifier = Modifier.alignByBaseline(),
                        color = Color(0xFF323232),
                        fontSize = 32.sp,
                        fontFamily = DoSisFontFamilyMedium
                    )
                    Text(
                        text = tempStr1,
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
                // A null subtitle still draws the black pill, just with no text in it, while a
                // null title shows "-".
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

                    // With no data or no URL list this draws 5 placeholder circles; otherwise at
                    // most 5, so 8 URLs give 5 circles, 3 give 3, and an empty list draws none.
                    repeat(data?.prodImgUrls?.size?.coerceAtMost(5) ?: 5) {
                        // getOrNull returns null when data is null, which makes this slot fall
                        // back to the placeholder image.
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
