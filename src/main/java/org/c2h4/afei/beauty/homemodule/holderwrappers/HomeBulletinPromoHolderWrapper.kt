/*
 * Builds a bulletin card in Jetpack Compose and hosts it in a RecyclerView holder. bindPromo pulls
 * a QuestionAndDailyListModel out of a promo item and sets the holder's ComposeView content to one
 * of two layouts. Without promos, a daily question cell and a daily list cell sit side by side.
 * With promos, a tall image pager sits beside a stacked question cell and a shorter daily list
 * cell. Click handlers are built inside composed modifiers, so each element keeps its own
 * remembered coroutine scope and enabled flag across recompositions.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.blankj.utilcode.util.TimeUtils
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.model.PromoModel
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.analysys.allegro.Allegro

/**
 * Holds no fields of its own. Every piece of UI state is kept in Compose remember slots of the
 * composables below, and each nested class only wraps the model it is given.
 */
object HomeBulletinPromoHolderWrapper {
    /**
     * Builds the tap handler for the daily list cell. hasPromo decides which display_style value
     * is sent with the tracking event.
     */
    class DailyClickable(private val model: QuestionAndDailyListModel.Daily, private val hasPromo: Boolean) {
        @Composable
        fun Modifier.createModifier(): Modifier {
            // The scope is tied to the composition, so a pending one-second cooldown is cancelled
            // when the cell leaves the screen.
            val coroutineScope = rememberCoroutineScope()
            // This flag is remembered per call site. It is what ignores taps during the cooldown.
            val enabled = remember { mutableStateOf(true) }
            return clickable(
                remember { MutableInteractionSource() },
                null,
            ) {
                // A tap is dropped while an earlier one is still inside its cooldown, so repeated
                // taps cannot open the detail page twice.
                if (enabled.isEnabled()) {
                    coroutineScope.launch {
                        // The flag is cleared inside the coroutine before any work starts. A
                        // second tap during the same frame therefore already sees it as disabled.
                        enabled.setEnabled(false)
                        // Runs the action together with a one-second minimum delay before clicks are enabled again.
                        coroutineScope {
                            // This job only supplies the minimum duration. The real work runs in
                            // the sibling job, so the cooldown is max(1000 ms, time of navigation
                            // plus tracking).
                            val jobFlyAndNav = async {
                                delay(1000)
                            }
                            val jobBuryPoint = async {
                                RouteNavigator.navigateWithBuilder(
                                    "/pdt/catalog/detail",
                                    ListUidNavigationLambda(model),
                                )
                                // display_style is "promotion" when the cell is built by
                                // BodyWithPromo and "daily" when it is built by Body, because each
                                // passes a fixed hasPromo.
                                AnalyticsTracker.trackShow(
                                    serviceName = "内容专栏",
                                    label = "[主页]每日推送-每日清单组件",
                                    eventParameter = Allegro.buildParams(
                                        "list_uid" to model.uid,
                                        "display_style" to if (hasPromo) "promotion" else "daily"
                                    )
                                        .toString(),
                                )
                            }
                            // Both jobs are awaited before re-enabling. If navigation plus
                            // tracking took 1.5 s, taps would stay blocked for 1.5 s rather than 1
                            // s.
                            jobFlyAndNav.await()
                            jobBuryPoint.await()
                        }
                        // This is reached only when both async jobs finish. If the scope is
                        // cancelled first, the flag is never restored, but the remembered state is
                        // dropped together with the composition anyway.
                        enabled.setEnabled(true)
                    }
                }
            }
        }
    }

    /**
     * Works out a pager page count from the number of promos.
     */
    class PromoPageCount(private val model: QuestionAndDailyListModel) {
        /**
         * With three or more promos it reports 9999 pages, and renderPage folds a page index back
         * with page % size. For example, with 4 promos it reports 9999, and page 9998 maps to
         * promo 2. With 0, 1 or 2 promos it reports the real size.
         */
        operator fun invoke(): Int = 9999.takeIf { model.promos.orEmpty().size >= 3 } ?: model.promos.orEmpty().size
    }

    /**
     * Draws one pager page as a full-size cropped image. It attaches a visibility reporter and a
     * click handler, both bound to the promo the page maps to.
     */
    class PromoPagerPage(private val model: QuestionAndDailyListModel) {
        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        fun PagerScope.renderPage(page: Int) {
            // The index wraps modulo the promo count, so a large page number still picks a promo.
            // For example, page 7 with 3 promos gives index 1. The same index is handed to the
            // reporter and the click handler.
            val index = page % model.promos.orEmpty().size
            val promo = model.promos.orEmpty().getOrNull(page % model.promos.orEmpty().size)
            Box(
                Modifier
                    .onGloballyPositioned(PromoVisibilityReporter(promo, index))
                    .composed {
                        // These are remembered inside composed, so each page element gets its own
                        // scope and enabled flag. Pages do not share a click lock.
                        val scope = rememberCoroutineScope()
                        val enabled = remember {
                            mutableStateOf(true)
                        }
                        this
                            .clickable(
                                remember { MutableInteractionSource() },
                                null,
                                onClick = PromoClickHandler(scope, enabled, promo, index),
                            )
                    }
                    .fillMaxSize(),
            ) {
                // The image comes from the first image's URL. When the promo or its images are
                // missing, the model is null and nothing is loaded.
                coil.compose.AsyncImage(
                    model = promo?.images?.firstOrNull()?.imgUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }

    /**
     * This extension and setEnabled give a named read and write of a Boolean state. They are used
     * as the click lock in DailyClickable.
     */
    fun MutableState<Boolean>.isEnabled(): Boolean = value

    fun MutableState<Boolean>.setEnabled(value: Boolean) {
        this.value = value
    }


    /**
     * The ComposeView is the holder's item view. bindPromo replaces its content on each bind.
     */
    class PromoViewHolder(
        val composeView: ComposeView,
    ) : RecyclerView.ViewHolder(composeView)

    /**
     * This is the layout without promos. Two 128dp cells are centred in the row with 8dp between
     * them: the question on the left and the first daily list on the right.
     */
    @Composable
    fun Body(modifier: Modifier, model: QuestionAndDailyListModel) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // columns 1, 2
            Row(
                modifier = Modifier.wrapContentSize().align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // column 1
                Cell(modifier, 128.dp) {
                    // false tells TodayQA that no promo pager is present. In the shown body of
                    // TodayQA this flag is not read.
                    TodayQA(model.question, false)
                }

                // column 2
                Cell(modifier, 128.dp) {
                    ToadyForm(model.dailyList?.firstOrNull(), isSmall = false, hasPromo = false)
                }
            }
        }
    }

    /**
     * This is the promo layout. A 224dp pager cell sits on the left, and on the right a 128dp
     * question cell sits above an 88dp daily cell with an 8dp gap. 128 + 8 + 88 = 224, so both
     * columns share the same height.
     */
    @Composable
    fun BodyWithPromo(modifier: Modifier, model: QuestionAndDailyListModel) {
        // A null list draws nothing. bindPromo only calls this when the list is non-empty.
        if (model.promos == null) return
        // The count is read through a lambda, so the pager follows the list size whenever it is
        // queried.
        val pagerState = rememberPagerState(pageCount = { model.promos?.size ?: 0 })

        // Keyed on Unit, so the loop starts once when the pager enters composition. It is
        // cancelled when the pager leaves and is not restarted by recomposition, even if the model
        // changes.
        LaunchedEffect(Unit) {
            PromoSlideLoop(pagerState, model)
        }

        Box(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.wrapContentSize().align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Pages are clipped to 8dp rounded corners. The indicator is drawn after the pager
                // in the same Box, so it sits on top of the images.
                Cell(modifier, 224.dp) {
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                    ) { pageIndex ->
                        with(PromoPagerPage(model)) { renderPage(pageIndex) }
                    }
                    // The indicator is aligned to the bottom centre of the cell and lifted 8dp. It
                    // reads the same pagerState, so it follows swipes and programmatic scrolls.
                    PageIndicator(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 8.dp),
                        pagerState,
                    )
                }

                // The shorter 88dp daily cell uses isSmall, which drops the subtitle badge and
                // tightens spacing so the cell fits.
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Cell(modifier, 128.dp) {
                        TodayQA(model.question, true)
                    }

                    // column 3
                    Cell(modifier, 88.dp) {
                        ToadyForm(
                            model.dailyList?.firstOrNull(),
                            isSmall = true,
                            hasPromo = true,
                        )
                    }
                }
            }
        }
    }

    // A 167dp-wide cell of the bulletin, drawn with the caller's modifier.
    @Composable
    fun Cell(
        modifier: Modifier,
        height: Dp,
        content: @Composable BoxScope.() -> Unit,
    ) {
        // The fixed width and height come before then(modifier), so the caller's padding and
        // background act inside the fixed size. In Body, padding(8.dp) leaves a 151dp-wide content
        // area, and the gradient is drawn only inside that padding.
        Box(
            modifier =
                Modifier
                    .width(167.dp)
                    .height(height)
                    .then(modifier),
            content = content,
        )
    }

    @Composable
    fun PageIndicator(modifier: Modifier, pagerState: PagerState) {
        // Each dot is an 8×2dp bar. A lit dot is white and the others are translucent white.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // at most three dots: first page, middle pages, last page
            repeat(pagerState.pageCount.coerceAtMost(3)) { index ->
                val color =
                    when (index) {
                        // The first dot is lit only on page 0.
                        0 -> if (pagerState.currentPage == 0) Color.White else Color(0x66FFFFFF)
                        // With two pages this dot also stands for the last one.
                        1 -> if (pagerState.currentPage in 1..<maxOf(pagerState.pageCount - 1, 2)) Color.White else Color(0x66FFFFFF)
                        // The last dot is lit only on the final page. With 5 pages, dot 0 is lit
                        // on page 0, dot 1 on pages 1–3, and dot 2 on page 4.
                        2 -> if (pagerState.currentPage == pagerState.pageCount - 1) Color.White else Color(0x66FFFFFF)
                        else -> Color(0x66FFFFFF)
                    }
                Box(
                    modifier =
                        Modifier
                            .size(8.dp, 2.dp)
                            .background(color),
                )
            }
        }
    }

    /**
     * Draws the daily list cell: a header with today's month and day, an optional subtitle badge,
     * the title, and overlapping product thumbnails along the bottom. A tap opens the detail page
     * through DailyClickable.
     */
    @Composable
    fun ToadyForm(daily: QuestionAndDailyListModel.Daily?, isSmall: Boolean, hasPromo: Boolean) {
        // Without a daily entry the cell is left empty.
        daily ?: return
        val assets = LocalContext.current.assets

        // The font is loaded from the app assets once per composition and reused on recomposition.
        val fontFamilyDosis =
            remember {
                FontFamily(
                    Font("fonts/Dosis-Medium.ttf", assets),
                )
            }

        // Month and day are formatted from the current time and remembered. They keep the values
        // from the first composition for as long as the cell stays composed.
        val month =
            remember {
                TimeUtils.date2String(Date(), "MM")
            }
        val day =
            remember {
                TimeUtils.date2String(Date(), " / dd")
            }

        Box(
            Modifier
                .onGloballyPositioned { }
                // A tap opens the list's catalog detail, with no ripple.
                .composed { with(DailyClickable(daily, hasPromo)) { this@composed.createModifier() } }
                .fillMaxSize(),
        ) {
            // The smaller cell uses 2dp between rows instead of 5dp, so the header and title fit
            // in 88dp.
            Column(
                verticalArrangement =
                    if (isSmall) {
                        Arrangement.spacedBy(2.dp)
                    } else {
                        Arrangement.spacedBy(5.dp)
                    },
            ) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 0.dp),
                ) {
                    Text(
                        text = "每日清单",
                        color = Color(0xFF323232),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Row(Modifier.align(Alignment.TopEnd)) {
                        Text(
                            text = month,
                            modifier = Modifier.alignByBaseline(),
                            color = Color(0xFF323232),
                            fontSize = 16.sp,
                            fontFamily = fontFamilyDosis,
                        )
                        Text(
                            text = day,
                            modifier = Modifier.alignByBaseline(),
                            color = Color(0xFF323232),
                            fontSize = 11.sp,
                            fontFamily = fontFamilyDosis,
                        )
                    }
                }
                // The subtitle badge appears only in the full-size cell. Its shape has a square
                // bottom-start corner, and an absent subtitle shows an empty badge.
                if (!isSmall) {
                    Box(
                        Modifier
                            .padding(start = 8.dp)
                            .background(
                                Color(0xFF323232),
                                RoundedCornerShape(8.dp, 8.dp, 8.dp, 0.dp),
                            ),
                    ) {
                        Text(
                            text = daily.subtitle ?: "",
                            modifier = Modifier.padding(start = 8.dp, top = 1.dp, end = 8.dp, bottom = 1.dp),
                            color = Color.White,
                            fontSize = 10.sp,
                        )
                    }
                }
                // An absent title shows as empty text instead of hiding the row.
                Text(
                    text = daily.title ?: "",
                    modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                    color = Color(0xFF646464),
                    fontSize = 13.sp,
                )
            }
            // product images overlap each other
            Row(
                modifier =
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(-(8.dp)),
            ) {
                // The row uses a spacing of −8dp, so each 32dp thumbnail starts 24dp after the
                // previous one and overlaps it by 8dp. A null list draws no thumbnails.
                for (url in daily.prodImgUrls ?: emptyList()) {
                    Box(
                        modifier =
                            Modifier
                                .size(32.dp)
                                .background(Color.White, RoundedCornerShape(18.dp))
                                .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(18.dp))
                                .clip(RoundedCornerShape(18.dp)),
                    ) {
                        // The same placeholder drawable is shown while loading and on failure, so
                        // a broken URL still leaves a visible product slot.
                        AsyncImage(
                            model =
                                ImageRequest.Builder(LocalContext.current)
                                    .data(url)
                                    .placeholder(R.drawable.placehoder_product)
                                    .error(R.drawable.placehoder_product)
                                    .build(),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
        }
    }

    // The title and the question text of the unanswered and the answered summary views.
    @Composable
    fun QaHeading(
        question: QuestionAndDailyListModel.Question,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
    ) {
        Text(
            text = "今日问答",
            modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 8.dp),
            color = Color(0xFF323232),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
        // Both texts are children of the caller's Box and stack at its top-start. The 29dp top
        // padding places the question below the 6dp-padded title.
        Text(
            text = question.content ?: "",
            modifier = Modifier.padding(start = 8.dp, top = 29.dp, end = 8.dp, bottom = 8.dp),
            color = Color(0xFF646464),
            fontSize = 11.sp,
            overflow = overflow,
            maxLines = maxLines,
        )
    }

    /**
     * Shows the daily question in one of three states. Unanswered shows two option buttons.
     * Answered but not opened shows a summary with a details button. Result shows the response,
     * vote counts and a ratio bar.
     */
    @Composable
    fun TodayQA(question: QuestionAndDailyListModel.Question?, hasPromo: Boolean) {
        question ?: return
        // The first answered state comes from the server flag, with null counting as unanswered.
        // After that it lives in remembered state and is not re-read from the question.
        var hasAnswer by remember { mutableStateOf(question.hasAnswer == true) }
        var showResult by remember { mutableStateOf(false) }
        // Before any tap in this composition, the text shown in the result view is chosen by the
        // stored preference. A tap on an option overwrites it with that option's response.
        var responseText by remember { mutableStateOf(if (AppPreferences.isFirstQuestionAnswered()) question.respond1 else question.respond2) } // for display result
        val modifier = Modifier.onGloballyPositioned { }

        // The branch order matters. A fresh local answer sets both hasAnswer and showResult, so it
        // goes straight to the result view and skips the summary.
        if (!hasAnswer) {
            val coroutineScope = rememberCoroutineScope()
            Box(modifier.fillMaxSize()) {
                QaHeading(question, TextOverflow.Ellipsis, 4)

                // box1 & box2
                Row(
                    modifier =
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The buttons are built in order, so index 0 means option1 and index 1 means
                    // option2. A missing option label becomes an empty button.
                    listOf(question.option1 ?: "", question.option2 ?: "").forEachIndexed { i, txt ->
                        Box(
                            Modifier
                                .border(0.5.dp, Color(0xFF64C8C8), RoundedCornerShape(15.dp))
                                .padding(start = 11.dp, top = 3.dp, end = 11.dp, bottom = 3.dp)
                                .composed {
                                    clickable(
                                        indication = null,
                                        interactionSource = remember { MutableInteractionSource() },
                                    ) {
                                        coroutineScope.launch {
                                            // The check is repeated inside the coroutine. A second
                                            // tap queued before recomposition then changes
                                            // nothing.
                                            if (!hasAnswer) {
                                                val respond = if (i == 0) question.respond1 else question.respond2
                                                responseText = respond
                                                hasAnswer = true
                                                showResult = true
                                            }
                                        }
                                    }
                                },
                        ) {
                            Text(
                                text = txt,
                                modifier =
                                    Modifier
                                        .align(Alignment.Center)
                                        .widthIn(0.dp, 60.dp),
                                color = Color(0xFF64C8C8),
                                fontSize = 11.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        } else if (showResult) {
            // Shows the response text with the remaining rows pushed to the bottom of the cell.
            Column(modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp)) {
                Text(
                    text = responseText ?: "",
                    color = Color(0xFF646464),
                    fontSize = 11.sp,
                )
                // The weighted spacer takes the free height, which pins the jump link, counts, bar
                // and labels to the bottom.
                Spacer(Modifier.weight(1f))
                // Alpha 0 hides the link when jumpUid is null or equals AdsConstant.NONE. The row
                // still takes its space, so the rows below do not move.
                Row(
                    modifier =
                        Modifier
                            .alpha(if (question.jumpUid != AdsConstant.NONE && question.jumpUid != null) 1f else 0f)
                            .align(Alignment.End)
                            .composed {
                                clickable(
                                    indication = null,
                                    interactionSource = remember { MutableInteractionSource() },
                                ) { }
                            },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = question.jumpText ?: "",
                        color = Color(0xFFB4B4B4),
                        fontSize = 11.sp,
                    )
                    Image(
                        painterResource(R.drawable.more_1x),
                        "",
                        Modifier.size(10.dp),
                    )
                }
                // The counts row is hidden the same way when isShowNum is not true. Its height is
                // still kept.
                Row(Modifier.alpha(if (question.isShowNum == true) 1f else 0f)) {
                    Text(
                        text = "${question.num1}人",
                        color = Color(0xFFFFA75E),
                        fontSize = 11.sp,
                    )
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = "${question.num2}人",
                        color = Color(0xFF6EA5FF),
                        fontSize = 11.sp,
                    )
                }
                // ratio bar of both options
                Canvas(
                    Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .clip(RoundedCornerShape(9.dp)),
                ) {
                    // A null count is treated as zero for the bar only.
                    val first = question.num1?.toFloat() ?: 0f
                    val second = question.num2?.toFloat() ?: 0f
                    // Example: with num1 = 30, num2 = 10 and a 100px width, the first colour gets
                    // 75px and the second 25px. When both are zero the bar splits evenly at 50px,
                    // avoiding a division by zero.
                    val firstWidth = if (first + second > 0f) size.width * first / (first + second) else size.width / 2
                    drawRect(color = Color(0xFFFFA75E), size = Size(firstWidth, size.height))
                    drawRect(
                        color = Color(0xFF6EA5FF),
                        topLeft = Offset(firstWidth, 0f),
                        size = Size(size.width - firstWidth, size.height),
                    )
                }
                Row(
                    modifier = Modifier.padding(bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The stored preference decides which side carries an icon. When true, the
                    // icon goes before option1; otherwise it goes before option2. Option labels
                    // are shown with spaces removed.
                    if (AppPreferences.isFirstQuestionAnswered()) {
                        Image(painterResource(R.drawable.home_icon_wrong_1), null)
                        Spacer(Modifier.width(2.dp))
                    }
                    Text(
                        text = question.option1?.replace(" ", "") ?: "",
                        color = Color(0xFFFFA75E),
                        fontSize = 11.sp,
                    )
                    Spacer(Modifier.weight(1f))
                    if (!AppPreferences.isFirstQuestionAnswered()) {
                        Image(painterResource(R.drawable.home_icon_wrong_2), null)
                        Spacer(Modifier.width(2.dp))
                    }
                    Text(
                        text = question.option2?.replace(" ", "") ?: "",
                        color = Color(0xFF6EA5FF),
                        fontSize = 11.sp,
                    )
                }
            }
        } else if (hasAnswer) {
            // This is reached when the answer came from the server flag and the details have not
            // been opened. The heading is shown without a line limit.
            Box(modifier.fillMaxSize()) {
                QaHeading(question)

                Box(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .composed {
                            // The tap only switches to the result view. It keeps whatever
                            // responseText was set from the preference.
                            clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() },
                            ) {
                                showResult = true
                            }
                        }
                        .padding(bottom = 8.dp)
                        .border(0.5.dp, Color(0xFF64C8C8), RoundedCornerShape(12.dp))
                        .padding(start = 11.dp, top = 3.dp, end = 11.dp, bottom = 3.dp),
                ) {
                    Text(
                        text = "今日已答，查看详情",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(0xFF64C8C8),
                        fontSize = 13.sp,
                    )
                }
            }
        }
    }

    /**
     * Creates an empty ComposeView with the parent's context. Its content is set only in
     * bindPromo.
     */
    fun createViewHolder(viewGroup: ViewGroup): PromoViewHolder =
        PromoViewHolder(
            ComposeView(viewGroup.context),
        )

    /**
     * Builds the card content for one promo item each time a holder is bound.
     */
    fun bindPromo(holder: PromoViewHolder, data: PromoModel.Promo) {
        // Items whose extra is not a QuestionAndDailyListModel return before setContent, so the
        // holder keeps whatever content it had before.
        val model = (data.promoExtraInfo?.extra as? QuestionAndDailyListModel) ?: return
        // A null or empty promo list selects the plain layout. This also ensures BodyWithPromo's
        // modulo page mapping always has at least one promo.
        val hasPromo = !model.promos.isNullOrEmpty()

        val gradient = Brush.verticalGradient(colors = listOf(Color(0xffffeac2), Color(0xfffee6bf)))
        // setContent replaces the previous composition, so remembered question and pager state
        // start over on each rebind.
        holder.composeView.setContent {
            // The promo layout gets only the gradient. The plain layout also gets 8dp inner
            // padding, which Cell applies inside each fixed-size cell.
            if (hasPromo) {
                BodyWithPromo(Modifier.background(brush = gradient), model)
            } else {
                Body(
                    Modifier
                        .wrapContentHeight()
                        .padding(top = 0.dp)
                        .padding(8.dp)
                        .background(brush = gradient),
                    model,
                )
            }
        }
    }
}
