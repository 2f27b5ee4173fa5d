/*
 * Renders the home screen's top weather area in Compose, choosing between a large adoption guide,
 * a small adoption guide, a weather detail card and a location prompt. WeatherContent is the entry
 * point: it reads HomeWeatherState, draws nothing unless data.isDisplay is exactly true, and
 * dispatches on data.displayType. Each branch paints its own backdrop and adds a status-bar offset
 * only when hasPromo is false; with a promo it uses small fixed top gaps instead. Animations go
 * through LottieView, which wraps a LottieAnimationView in AndroidView and hands the view back
 * after each finished run so callers can replay it. Taps leave through onAdoptCat and
 * openLocation, while WeatherDetail keeps its own fold flag, seeded from AppPreferences.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.compose.noRippleClickable
import org.c2h4.afei.beauty.compose.weiget.density.DensityContainer
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.StatusBarUtils
import org.c2h4.analysys.allegro.Allegro
import app.extensions.pxToDp
import transform.BackgroundTransformation

/**
 * Full-size adoption guide for displayType 1; it draws nothing when state or its data is null. The
 * inner content box takes the height of its tallest child. The tip image is 170dp, the cat
 * animation ends at 50 + 110 = 160dp, and the adopt button ends at 148 + 36 = 184dp, so the button
 * sets the height at 184dp.
 */
@Composable
private fun LargerGuide(state: HomeWeatherState?, onAdoptCat: (Boolean) -> Unit) {
    if (state == null || state.data == null) return
    // Keyed on Unit, so the show event fires once when this guide enters composition and not on
    // each recomposition.
    LaunchedEffect(Unit) {
        AnalyticsTracker.trackShow(
            "好看喵", "[主页]顶部天气-未领取好看喵组件", Allegro.buildParams().toString()
        )
    }
    val context = LocalContext.current
    // IntrinsicSize.Max makes the box as tall as the tallest intrinsic height among its children,
    // so the backdrop column's fillMaxSize and the gradient's weight(1f) stretch only to the
    // bottom of the guide.
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .background(Color.White)
    ) {
        // Without a promo the guide paints its own backdrop: a fixed 375x150dp image, then a
        // gradient that fills the remaining height.
        if (!state.hasPromo) {
            Column(modifier = Modifier.fillMaxSize()) {
                Image(
                    painterResource(id = R.drawable.home_weather_default_bg),
                    contentDescription = "bg",
                    Modifier.size(375.dp, 150.dp)
                )
                // The gradient runs from a translucent tint to Color(0xFFFFFF). That value has a
                // zero alpha byte, so the gradient fades to transparent rather than to opaque
                // white.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(Color(0xCCF0FAF3), Color(0xFFFFFF))
                            )
                        )
                )
            }
        }
        // Without a promo the content is pushed below the status bar. The top activity's status
        // bar height in pixels is converted with pxToDp, and the second padding adds a fixed gap
        // on top of it. For example, a 24dp status bar plus the 56dp gap gives an 80dp offset;
        // with a promo only 8dp is applied.
        val topPadding = if (state.hasPromo) {
            0.dp
        } else {
            (StatusBarUtils.getStatusBarHeight(ActivityUtils.getTopActivity()))
                .pxToDp()
                .dp
        }
        // The two padding modifiers add together, so both the status-bar offset and the fixed 8dp
        // or 56dp gap apply.
        Box(
            modifier = Modifier
                .padding(top = topPadding)
                .padding(
                    top = if (state.hasPromo) {
                        8.dp
                    } else {
                        56.dp
                    }
                )
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // A coroutine scope tied to this composition, used to restart the cat animation after
            // each single pass.
            val catCoroutineScope = rememberCoroutineScope()
            // With repeatCount 0 the asset plays once, and onFinish then calls playAnimation
            // again, so the cat replays pass after pass. type 2 makes LottieView treat the path as
            // an app asset rather than a network URL.
            LottieView(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 50.dp)
                    .size(150.dp, 110.dp),
                url = "lottie/page_cat.json",
                repeatCount = 0,
                onFinish = {
                    catCoroutineScope.launch {
                        it.playAnimation()
                    }
                },
                type = 2
            )
            Image(
                painterResource(id = R.drawable.home_weather_big_guide_tip),
                contentDescription = "home_weather_big_guide_tip",
                Modifier
                    .fillMaxWidth()
                    .height(170.dp)
            )
            // The button's 148dp top padding places it below the tip image and sets the content
            // height. A tap reports true through onAdoptCat.
            Box(
                Modifier
                    .padding(top = 148.dp)
                    .size(96.dp, 36.dp)
                    .align(Alignment.BottomCenter)
                    .noRippleClickable {
                        onAdoptCat(true)
                    },
                contentAlignment = Alignment.Center
            ) {
                Image(painterResource(id = R.drawable.home_btn_adopt), contentDescription = "home_btn_adopt", Modifier.fillMaxSize())
                Text(text = "领养", color = Color.White, fontSize = 14.sp)
            }
        }
    }
}

/**
 * Shows a cat animation with an optional badge in its bottom-end corner. catUrl goes to LottieView
 * with the default type 1, so it is loaded as a network URL. When catUrl is null the animation is
 * skipped but the badge still shows. imgType picks the badge: 1 is a receive-gifts button, 2 is a
 * paw print captioned with content, and 3 is a sign-in button. Null or any other value shows no
 * badge.
 */
@Composable
fun LottieCat(modifier: Modifier = Modifier, catUrl: String?, imgType: Int? = 2, content: String? = null) {
    val catCoroutineScope = rememberCoroutineScope()
    Box(
        modifier = modifier.noRippleClickable { },
    ) {
        // The padding sits outside the 80dp size, so this slot takes 92 by 88dp and the animation
        // is inset from the corner where the badge aligns.
        LottieView(
            modifier = Modifier
                .padding(end = 12.dp, bottom = 8.dp)
                .size(80.dp),
            url = catUrl,
            repeatCount = 0,
            onFinish = {
                catCoroutineScope.launch {
                    it.playAnimation()
                }
            })
        when (imgType) {
            1 -> Image(
                painterResource(id = R.drawable.home_btn_receivegifts),
                contentDescription = "home_btn_rece ivegifts",
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 10.dp, bottom = 8.dp)
                    .noRippleClickable { }
            )

            2 -> Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = 4.dp)
                    .noRippleClickable { }
            ) {
                Image(
                    painterResource(id = R.drawable.home_cat_foot),
                    contentDescription = "home_cat_foot",
                    Modifier
                        .size(62.dp, 58.dp)
                )
                // A null content leaves an empty first line, so the fixed second line of the
                // caption keeps its position above the bottom edge.
                Text(
                    text = "${content ?: ""}\n猫粮未收取",
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 8.dp),
                    color = Color.White,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center
                )
            }

            3 -> Image(
                painterResource(id = R.drawable.home_btn_signin),
                contentDescription = "home_btn_signin",
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 4.dp, bottom = 8.dp)
                    .size(50.dp, 27.1.dp)
                    .noRippleClickable { }
            )

        }
    }
}


/**
 * Hosts a LottieAnimationView in Compose. factory builds the view once and wires its listeners.
 * update loads the animation source, applies repeatCount and queues playAnimation; it runs after
 * creation and again whenever Compose reapplies it. type 1 treats url as a network URL and type 2
 * as an asset name; any other type loads nothing new but still calls play. A null url renders
 * nothing at all.
 */
@Composable
private fun LottieView(
    modifier: Modifier = Modifier,
    url: String?,
    repeatCount: Int = LottieDrawable.INFINITE,
    onFinish: (LottieAnimationView) -> Unit = {},
    type: Int = 1,
) {
    if (url == null) return
    AndroidView(factory = { context ->
        LottieAnimationView(context).apply {
            // An empty failure listener replaces Lottie's default one, so a failed load is dropped
            // without any report to the caller.
            setFailureListener { }
            // Images referenced inside an animation are looked up under the lottie assets folder.
            setImageAssetsFolder("lottie")
            // onAnimationEnd fires after a finite run, which with repeatCount 0 means after one
            // pass. Normal playback with the default INFINITE count never reaches it, so onFinish
            // matters only for finite counts.
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // this@apply hands the view itself to the callback, so callers can restart it
                    // without keeping their own reference.
                    onFinish(this@apply)
                }
            })
        }
    }, update = { lottieView ->
        LogUtils.dTag("Lottie", url)
        // 仅在首次加载或URL变化时设置
        if (type == 1) {
            // setAnimationFromUrl fetches the composition over the network. This is the default
            // type, used here for the weather icon and for the cat.
            lottieView.setAnimationFromUrl(url)
        } else if (type == 2) {
            lottieView.setAnimation(url)
        }
        lottieView.repeatCount = repeatCount
        lottieView.post {
            lottieView.playAnimation()
        }
    }, modifier = modifier
    )

}


/**
 * Compact adoption guide for displayType 2, laid out as one row: a speech bubble on the left and a
 * smaller cat with an adopt button on the right. It shares LargerGuide's backdrop, show event and
 * status-bar offset, but uses a 62dp gap instead of 56dp and adds 24dp side padding.
 */
@Composable
private fun SmallGuide(state: HomeWeatherState?, onAdoptCat: (Boolean) -> Unit) {
    if (state == null || state.data == null) return
    // Sends the same show event label as LargerGuide, once each time this guide enters
    // composition.
    LaunchedEffect(Unit) {
        AnalyticsTracker.trackShow(
            "好看喵", "[主页]顶部天气-未领取好看喵组件", Allegro.buildParams().toString()
        )
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
    ) {
        if (!state.hasPromo) {
            Column(modifier = Modifier.fillMaxSize()) {
                Image(
                    painterResource(id = R.drawable.home_weather_default_bg),
                    contentDescription = "bg",
                    Modifier.size(375.dp, 150.dp)
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(Color(0xCCF0FAF3), Color(0xFFFFFF))
                            )
                        )
                )
            }
        }
        // For example, a 24dp status bar gives 24 + 62 = 86dp above the row without a promo, and
        // only 8dp with one.
        val topPadding = if (state.hasPromo) {
            0.dp
        } else {
            (StatusBarUtils.getStatusBarHeight(ActivityUtils.getTopActivity()))
                .pxToDp()
                .dp
        }
        Row(
            modifier = Modifier
                .padding(top = topPadding)
                .padding(
                    start = 24.dp,
                    top = if (state.hasPromo) {
                        8.dp
                    } else {
                        62.dp
                    },
                    end = 24.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text is drawn over the bubble image at the same 199x70dp size, and its inner
            // padding keeps it inside the bubble's shape.
            Box {
                Image(
                    painterResource(id = R.drawable.home_weather_guide_text_pop),
                    contentDescription = "home_weather_guide_text_pop",
                    Modifier.size(199.dp, 70.dp)
                )
                Text(
                    text = "Hi，我是你的智能喵助理，我能测肤、懂护肤，还能帮你开启N多特权哦。",
                    modifier = Modifier
                        .size(199.dp, 70.dp)
                        .padding(start = 12.dp, top = 8.dp, end = 18.dp, bottom = 8.dp),
                    color = Color.White,
                    fontSize = 13.sp
                )
            }
            // The cat box takes its height from the animation, 50dp of top padding plus 88dp,
            // which is 138dp. The adopt button is pinned to its bottom-end corner.
            Box {
                val catCoroutineScope = rememberCoroutineScope()
                LottieView(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 50.dp)
                        .size(120.dp, 88.dp),
                    url = "lottie/page_cat.json",
                    repeatCount = 0,
                    onFinish = {
                        catCoroutineScope.launch {
                            it.playAnimation()
                        }
                    },
                    type = 2
                )
                Box(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .size(76.dp, 28.dp)
                        .noRippleClickable {
                            // Same adoption callback as the large guide, again reporting true.
                            onAdoptCat(true)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Image(painterResource(id = R.drawable.home_btn_adopt), contentDescription = "home_btn_adopt", Modifier.fillMaxSize())
                    Text(text = "领养", color = Color.White, fontSize = 13.sp)
                }
            }
        }
    }
}

/**
 * Entry point for the weather header; it reads state but never changes it. The 12dp top padding
 * applies only with a promo. displayType 1 and 2 show the two guides. displayType 3 shows the
 * detail card when a city or location is known, and the location prompt otherwise. Any other value
 * leaves an empty padded box.
 */
@Composable
fun WeatherContent(
    state: HomeWeatherState?,
    openLocation: () -> Unit,
    onAdoptCat: (Boolean) -> Unit,
) {
    if (state == null) return
    DensityContainer {
        if (state.data?.isDisplay == true) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = if (state.hasPromo) {
                            12.dp
                        } else {
                            0.dp
                        }
                    )
            ) {
                // 1: large guide, 2: small guide, 3: weather
                when (state.data?.displayType) {
                    1 -> {
                        LargerGuide(state = state, onAdoptCat)
                    }

                    2 -> {
                        SmallGuide(state = state, onAdoptCat)
                    }

                    3 -> {
                        // Either a known city or a location is enough to show the weather card.
                        if (state.hasCity || state.hasLocation) {
                            WeatherDetail(state = state)
                        } else {
                            WeatherLocation(state, openLocation)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Weather card for displayType 3. Its top section shows a summary line, protection and moisture
 * ratings, and the first greeting's brief advice. A foldable section below adds humidity, wind,
 * UV, AQI and the full greeting text. isFold is remembered for this composition and changed only
 * by the arrow at the card's bottom; the height, alpha and arrow rotation all animate from it. A
 * weather icon at the top start and LottieCat at the top end both overhang the card.
 */
@Composable
private fun WeatherDetail(state: HomeWeatherState) {
    val data = state.data ?: return
    // Only the first greeting is used. An empty or null list leaves previewContent null, and every
    // text that reads it shows blank.
    val previewContent = data.weatherGreeting?.firstOrNull()
    // The saved visibility count only sets the starting state: a count of 0 opens the card
    // expanded, and any other value starts it folded. Toggling does not write the count back here.
    var isFold by remember {
        mutableStateOf(AppPreferences.getWeatherVisibilityCount() != 0)
    }

    // The arrow sits at 0 degrees while folded and 180 while open, so it flips as the section
    // opens.
    val degrees by animateFloatAsState(
        if (isFold) 0f else 180f, label = "arrowRotate"
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
    ) {
        if (!state.hasPromo) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Without a promo, the remote background image is drawn at its own size. The
                // gradient below it starts from data.gradient and fades to transparent, because
                // Color(0xFFFFFF) has a zero alpha byte.
                AsyncImage(model = data.bgImgUrl, contentDescription = "bgImgUrl")
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(Color(ColorUtil.parseColor(data.gradient)), Color(0xFFFFFF))
                            )
                        )
                )
            }
        }
        // The card area is a fixed 343dp wide and centred. Without a promo it starts 99dp down,
        // leaving the top of the backdrop image visible.
        Box(
            modifier = Modifier
                .padding(top = if (!state.hasPromo) 99.dp else 0.dp)
                .align(Alignment.TopCenter)
                .width(343.dp)
                .height(IntrinsicSize.Max)
        ) {
            // The 16dp top padding lets the weather icon and the cat, drawn later in the outer
            // box, overhang the card's top edge. The rounded background is tinted with
            // data.gradient, and clip keeps the children inside the 12dp corners.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxSize()
                    .background(Color(ColorUtil.parseColor(data.gradient)), RoundedCornerShape(12.dp))
                    .border(1.dp, Color.White, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                    ) {
                        // With a promo there is no backdrop, so the background image appears
                        // inside the card's top section instead. It is passed through
                        // BackgroundTransformation and stretched with FillBounds to that section's
                        // size.
                        if (state.hasPromo) {
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(data.bgImgUrl)
                                    .transformations(BackgroundTransformation())
                                    .build(),
                                contentDescription = "bg",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                        Column(modifier = Modifier.padding(bottom = 6.dp)) {
                            // The 74dp start inset clears the weather icon, which starts at 16dp
                            // and is 50dp wide, so it ends at 66dp.
                            Row(
                                modifier = Modifier.padding(start = 74.dp, top = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Only a missing weatherAdvice yields an empty string. If
                                // weatherAdvice exists but a field inside it is null, the template
                                // prints the text null.
                                Text(
                                    text = data.weatherAdvice?.let {
                                        "${it.cond?.txtD} ${it.tmpRange?.min}-${it.tmpRange?.max}℃"
                                    } ?: "",
                                    color = Color(0xFF646464),
                                    fontSize = 12.sp
                                )
                                Text(text = " | ", color = Color(0xFF646464), fontSize = 12.sp)
                                Image(
                                    painterResource(id = R.drawable.icon_location),
                                    contentDescription = "location",
                                    Modifier.size(16.dp)
                                )
                                Text(
                                    text = state.city ?: "",
                                    modifier = Modifier.noRippleClickable { },
                                    color = Color(0xFF64C8C8),
                                    fontSize = 12.sp
                                )
                            }
                            Row(
                                modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "防护指数",
                                    modifier = Modifier.padding(end = 4.dp),
                                    color = Color(0xFF64C8C8),
                                    fontSize = 11.sp,
                                )
                                // Each rating shows five icons: the first protectIndex are opaque
                                // and the rest are drawn at 0.3 alpha. A protectIndex of 3 lights
                                // indices 0 to 2 and dims 3 and 4. A null counts as 0 and dims all
                                // five, while 5 or more lights all of them.
                                for (index in 0 until 5) {
                                    Image(
                                        painterResource(id = R.drawable.icon_sunscreen),
                                        contentDescription = "icon_sunscreen",
                                        Modifier
                                            .padding(end = 4.dp)
                                            .size(12.dp)
                                            .alpha(if (index < (data.weatherAdvice?.protectIndex ?: 0)) 1f else 0.3f)
                                    )
                                }
                                Text(
                                    text = previewContent?.briefAdvice ?: "",
                                    modifier = Modifier.padding(start = 18.dp),
                                    color = Color(0xFF64C8C8),
                                    fontSize = 11.sp
                                )
                            }
                            Row(
                                modifier = Modifier.padding(start = 16.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "保湿指数",
                                    modifier = Modifier.padding(end = 4.dp),
                                    color = Color(0xFF64C8C8),
                                    fontSize = 11.sp,
                                )
                                // Same five-step scale, driven by moisturizeIndex.
                                for (index in 0 until 5) {
                                    Image(
                                        painterResource(id = R.drawable.icon_moisture),
                                        contentDescription = "icon_sunscreen",
                                        Modifier
                                            .padding(end = 4.dp)
                                            .size(12.dp)
                                            .alpha(if (index < (data.weatherAdvice?.moisturizeIndex ?: 0)) 1f else 0.3f)
                                    )
                                }
                            }
                        }
                    }
                    // Folding collapses the lower section to 0dp and fades it to alpha 0.
                    // Unfolding expands it to a fixed 127dp at full alpha.
                    val animateHeight by animateDpAsState(
                        targetValue = if (isFold) 0.dp else 127.dp,
                        label = "bottom_height",
                    )
                    val animateAlpha by animateFloatAsState(
                        if (isFold) 0f else 1f, label = "bottom_alpha"
                    )
                    Box(
                        modifier = Modifier
                            .alpha(animateAlpha)
                            .align(Alignment.CenterHorizontally)
                            .width(327.dp)
                            .height(animateHeight)
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 20.dp)
                        ) {
                            Row(
                                modifier = Modifier.padding(top = 6.dp, bottom = 4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(modifier = Modifier.size(82.dp, 32.dp)) {
                                    // The humidity cell reads min and max from one range; a
                                    // missing value prints as null in the template.
                                    val humidity = data.weatherAdvice?.humidity
                                    Image(
                                        painterResource(id = R.drawable.home_icon_humidity),
                                        contentDescription = "home_icon_uv",
                                        Modifier.align(Alignment.TopCenter)
                                    )
                                    Text(
                                        text = "${humidity?.min}-${humidity?.max}%",
                                        modifier = Modifier.align(Alignment.BottomCenter),
                                        color = Color(0xFF32A0A0),
                                        fontSize = 11.sp
                                    )
                                }
                                Box(
                                    modifier = Modifier
                                        .size(1.dp, 24.dp)
                                        .background(Color(0x3364C8C8))
                                )
                                Box(modifier = Modifier.size(82.dp, 32.dp)) {
                                    Image(
                                        painterResource(id = R.drawable.home_icon_wind),
                                        contentDescription = "home_icon_uv",
                                        Modifier.align(Alignment.TopCenter)
                                    )
                                    Text(
                                        text = "${data.weatherAdvice?.wind}级",
                                        modifier = Modifier.align(Alignment.BottomCenter),
                                        color = Color(0xFF32A0A0),
                                        fontSize = 11.sp
                                    )
                                }
                                Box(
                                    modifier = Modifier
                                        .size(1.dp, 24.dp)
                                        .background(Color(0x3364C8C8))
                                )
                                Box(modifier = Modifier.size(82.dp, 32.dp)) {
                                    Image(
                                        painterResource(id = R.drawable.home_icon_uv),
                                        contentDescription = "home_icon_uv",
                                        Modifier.align(Alignment.TopCenter)
                                    )
                                    // The UV and AQI cells each join a number and a label with a
                                    // space between them.
                                    Text(
                                        text = "${data.weatherAdvice?.uvNum} ${data.weatherAdvice?.uv}",
                                        modifier = Modifier.align(Alignment.BottomCenter),
                                        color = Color(0xFF32A0A0),
                                        fontSize = 11.sp
                                    )
                                }
                                Box(
                                    modifier = Modifier
                                        .size(1.dp, 24.dp)
                                        .background(Color(0x3364C8C8))
                                )
                                Box(modifier = Modifier.size(82.dp, 32.dp)) {
                                    Image(
                                        painterResource(id = R.drawable.home_icon_aqi),
                                        contentDescription = "home_icon_uv",
                                        Modifier.align(Alignment.TopCenter)
                                    )
                                    Text(
                                        text = "${data.weatherAdvice?.aqiNum} ${data.weatherAdvice?.aqiLevel}",
                                        modifier = Modifier.align(Alignment.BottomCenter),
                                        color = Color(0xFF32A0A0),
                                        fontSize = 11.sp
                                    )
                                }
                            }
                            // Full text of the first greeting, blank when there is none.
                            Text(
                                text = previewContent?.content
                                    ?: "",
                                modifier = Modifier.padding(start = 8.dp, top = 6.dp, bottom = 6.dp),
                                color = Color(0xFF646464),
                                fontSize = 12.sp
                            )
                            // previewContent is a local val, so this null check smart-casts it for
                            // the read below. The advice line appears only when advice is present.
                            if (previewContent?.advice != null) {
                                Text(
                                    text = previewContent.advice ?: "",
                                    modifier = Modifier.padding(start = 8.dp, top = 6.dp, bottom = 6.dp),
                                    color = Color(0xFF32A0A0),
                                    fontSize = 11.sp
                                )
                            }
                        }
                    }
                }
                // The fold arrow sits at the card's bottom centre. The click modifier comes before
                // both paddings, so the tap area includes the 12dp and 4dp margins around the
                // icon. rotate comes last, so it turns only the drawn icon.
                Image(
                    painterResource(id = R.drawable.icon_originaltext),
                    contentDescription = "icon_originaltext",
                    Modifier
                        .noRippleClickable {
                            // Flipping isFold drives the height, alpha and arrow-rotation
                            // animations together.
                            isFold = !isFold
                        }
                        .align(Alignment.BottomCenter)
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                        .padding(4.dp)
                        .rotate(degrees)
                )
            }
            // Uses LottieView's defaults, so the icon is fetched from iconImgUrl as a network URL
            // and loops indefinitely. Nothing shows when the URL is null.
            Box(modifier = Modifier.align(Alignment.TopStart)) {
                LottieView(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(50.dp),
                    url = data.iconImgUrl
                )
            }
            // The cat's badge type and caption come from statusInfo. A missing statusInfo passes
            // null for both, which leaves only the animation.
            LottieCat(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .noRippleClickable { },
                catUrl = data.catImgUrl,
                imgType = data.statusInfo?.imgType,
                content = data.statusInfo?.content
            )
        }
    }
}

/**
 * Prompt shown for displayType 3 when neither a city nor a location is known; the whole text
 * column is one tap target that calls openLocation. It reuses the guides' backdrop pattern and
 * status-bar offset, with 16dp side padding. The card is inset 16dp from the top so that the cat
 * at the top end overhangs it.
 */
@Composable
private fun WeatherLocation(state: HomeWeatherState, openLocation: () -> Unit) {
    if (state.data == null) return
    // Sends a separate show event for the location prompt, once each time it enters composition.
    LaunchedEffect(Unit) {
        AnalyticsTracker.trackShow(
            "好看喵", "[主页]顶部天气-天气组件-未开启组件", Allegro.buildParams().toString()
        )
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
    ) {
        if (!state.hasPromo) {
            Column(modifier = Modifier.fillMaxSize()) {
                // FillWidth scales the backdrop image to the column's width, unlike WeatherDetail,
                // which draws the image at its own size.
                AsyncImage(
                    model = state.data.bgImgUrl,
                    contentDescription = "bgImgUrl",
                    contentScale = ContentScale.FillWidth
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(Color(ColorUtil.parseColor(state.data.gradient)), Color(0xFFFFFF))
                            )
                        )
                )
            }
        }
        // For example, a 24dp status bar gives 24 + 56 = 80dp above the card without a promo, and
        // only 8dp with one.
        val topPadding = if (state.hasPromo) {
            0.dp
        } else {
            (StatusBarUtils.getStatusBarHeight(ActivityUtils.getTopActivity()))
                .pxToDp()
                .dp
        }
        Box(
            modifier = Modifier
                .padding(top = topPadding)
                .padding(
                    start = 16.dp,
                    top = if (state.hasPromo) 8.dp else 56.dp,
                    end = 16.dp
                )
        ) {
            // Here clip comes before background, so the tint is cut to the 12dp corners, and the
            // white border follows the same shape.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(ColorUtil.parseColor(state.data.gradient)))
                    .border(1.dp, Color.White, RoundedCornerShape(12.dp))
            ) {
                // With a promo, the background image fills the card behind the text after passing
                // through BackgroundTransformation.
                if (state.hasPromo) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(state.data.bgImgUrl)
                            .transformations(BackgroundTransformation())
                            .build(),
                        contentDescription = "bg",
                        modifier = Modifier.fillMaxSize()
                    )
                }
                // Padding comes before noRippleClickable, so the 16dp start, 4dp top and 10dp
                // bottom margins are not tappable. Only the image and the two text lines inside
                // call openLocation.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 4.dp, bottom = 10.dp)
                        .noRippleClickable { openLocation() }
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painterResource(id = R.drawable.home_weather_touch_open),
                            contentDescription = null,
                            Modifier.size(56.dp, 37.dp)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(text = "点此开启", modifier = Modifier, color = Color(0xFF64C8C8), fontSize = 18.sp)
                    }
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(text = "获取每日保湿指数及防晒建议", color = Color(0xFF64C8C8), fontSize = 12.sp)
                }
            }
            // Same cat and badge as in WeatherDetail, pinned to the top end so it overhangs the
            // card's 16dp top inset.
            LottieCat(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .noRippleClickable { },
                catUrl = state.data.catImgUrl,
                imgType = state.data.statusInfo?.imgType,
                content = state.data.statusInfo?.content
            )
        }
    }
}
