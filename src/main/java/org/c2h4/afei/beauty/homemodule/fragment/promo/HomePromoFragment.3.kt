package org.c2h4.afei.beauty.homemodule.fragment.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import coil.compose.AsyncImage
import com.blankj.utilcode.util.ScreenUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import exposure.tracker.ExposureTracker
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.analysis.PromoEvent
import org.c2h4.afei.beauty.base.createContent
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.ContentState
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.ContentState.GifState
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.ContentState.ImageState
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.ContentState.LottieState
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.ContentState.VideoState
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.PromoState
import org.c2h4.afei.beauty.homemodule.fragment.weather.HomeWeatherViewModel
import org.c2h4.afei.beauty.mainmodule.MainViewModel
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.StatusBarUtils
import org.c2h4.analysys.allegro.Allegro
import videoplayer.VideoPlayerFactory
import videoplayer.VideoPlayerManager

class HomePromoFragment : Fragment(), ExposureTracker.ViewInspect {

    init {
        // Configure the video player backend before any player view is created
        VideoPlayerManager.setLogLevel(7)
        VideoPlayerFactory.setPlayManager(VideoPlayerManager::class.java)
    }

    private val promoViewModel: PromoViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val weatherViewModel: HomeWeatherViewModel by activityViewModels()
    /**
     * Created on first use, in onPause or onResume.
     */
    private val exposureTracker by lazy {
        ExposureTracker(this)
    }

    fun onPromoClicked(promoState: PromoState) {
        AdsConstant.arrival(promoState.jumpUid, promoState.jumpValue)
        val event = Allegro.buildParams(
            "promo_uid" to promoState.promoUid, "jump_type" to promoState.jumpUid,
            "jump_value" to promoState.jumpValue
        ).toString()
        AnalyticsTracker.trackClick(
            "推广",
            "[主页]首页顶部推广-推广组件",
            event
        )
        // A missing promo uid is reported as 0, as in the exposure upload.
        PromoEvent.upload(9, promoState.promoUid ?: 0)
    }

    private var played = false
    private var dragOffset = 0F
    private var exposureTop = 0F
    private var exposureBottom = 0F
    private var scrollY = 0F
    private var visibleHeight = 0F

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createContent {
        val contentState by promoViewModel.contentState.collectAsState()
        val promoState by promoViewModel.promoState.collectAsState()
        val localDensity = LocalDensity.current
        // Computed once per composition lifetime with no key: 56 dp plus the status bar height, in
        // pixels.
        val composeHeight by remember {
            mutableStateOf(
                with(localDensity) { 56.dp.toPx() } + StatusBarUtils.getStatusBarHeight(requireActivity())
            )
        }
        // Keyed on the aspect ratio so the screen width is read again whenever a new ratio
        // arrives.
        val appScreenWidth by remember(promoState.aspectRatio) {
            mutableStateOf(
                ScreenUtils.getAppScreenWidth().toFloat()
            )
        }
        // Toolbar area plus the promo scaled to the screen width by its aspect ratio
        val rootHeight by remember(promoState.aspectRatio) {
            mutableStateOf(
                composeHeight + appScreenWidth / (promoState.aspectRatio ?: appScreenWidth)
            )
        }
        // Height changes animate linearly over one second instead of jumping.
        val animatedRoot by animateDpAsState(
            targetValue = with(localDensity) { rootHeight.toDp() },
            animationSpec = tween(durationMillis = 1000, easing = LinearEasing), label = "rootHeightAnim"
        )

        // Re-runs only when the aspect ratio changes. Both bounds are in pixels and come from the
        // target heights, not the animated one.
        LaunchedEffect(key1 = promoState.aspectRatio) {
            setExposureTop(composeHeight)
            setExposureBottom(rootHeight)
        }

        // Keeps the main and weather screens in step with whether the promo is shown.
        LaunchedEffect(key1 = promoState.showPromo) {
            mainViewModel.setPromoShown(promoState.showPromo)
            weatherViewModel.setPromoShown(promoState.showPromo)
        }
        // When the promo is hidden nothing is composed, so no height is reserved.
        if (promoState.showPromo) {
            PromoContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(animatedRoot)
                    .onGloballyPositioned {
                        // Uses the target height rather than the animated height, so the visible
                        // height is already final while the animation runs.
                        setVisibleHeight(rootHeight - composeHeight)
                    }
                    .composed {
                        // A null indication gives the promo no ripple on press.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onPromoClicked(promoState) }
                    }
            ) {
                // Any other content state leaves the sized container empty.
                when (val content = contentState) {
                    is ImageState -> PromoImage(content)
                    is VideoState -> PromoVideo(content)
                    is LottieState -> PromoLottie(content)
                    is GifState -> PromoGif(content)
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every player together with the view, so none keeps playing after the fragment's
        // view is gone.
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * The exposure is reported before leaving if the promo is on screen. Then the trace for this
     * visit is closed.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        if (exposureTracker.inExposure()) {
            exposureTracker.uploadExposure()
        }
        exposureTracker.uploadTrace(false)
    }

    @Composable
    fun PromoLottie(state: LottieState) {
        val promoPromoState by promoViewModel.promoState.collectAsState()
        BoxWithConstraints {
            PromoLottieContent2(promoPromoState, state)
        }
    }

    @Composable
    fun PromoVideo(state: VideoState) {
        BoxWithConstraints {
            val promoState by promoViewModel.promoState.collectAsState()

            var coverShownState by remember { mutableStateOf(true) }
            val videoDetailTransition = animateFloatAsState(
                targetValue = if (coverShownState) 1F else 0F, animationSpec =
                tween(
                    durationMillis = 1000,
                    easing = LinearEasing
                ), label = "coverAlpha"
            )
            // A new video url brings the cover back. The player callback hides it again, and it
            // fades out over one second.
            LaunchedEffect(key1 = state.url) {
                coverShownState = true
            }
            if (state.cover != null) {
                // The player view is created only when a cover exists. It is twice as tall as it
                // is wide and centred, so the container clips it.
                AndroidView(
                    factory = { context ->
                        PromoVideoFactory.create(context, state, this@HomePromoFragment, promoState) {
                            coverShownState = false
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(maxWidth)
                        .height(maxWidth * 2),
                    update = { view ->
                        PromoVideoFactory.update(view, state, promoState)
                    }
                )
            }
            // This image acts as the cover above the player, so it needs its own click handler.
            // Its alpha fades from 1 to 0.
            AsyncImage(
                model = state.url,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onPromoClicked(promoState) }
                    }
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop,
                alpha = videoDetailTransition.value
            )
        }
    }

    @Composable
    fun PromoImage(state: ImageState) {
        val promoPromoState by promoViewModel.promoState.collectAsState()
        BoxWithConstraints(
            modifier = Modifier
                .background(color = Color(ColorUtil.getColor(promoPromoState.bgColor)))
        ) {
            PromoImageContent2(state)
        }
    }

    @Composable
    fun PromoGif(state: GifState) {
        val promoPromoState by promoViewModel.promoState.collectAsState()
        BoxWithConstraints(
            modifier = Modifier
                .background(color = Color(ColorUtil.getColor(promoPromoState.bgColor)))
        ) {
            PromoGifContent2(state)
        }
    }

    /**
     * Exposed only when the scroll has not passed the promo's bottom or its visible height, and no
     * drag is in progress.
     */
    override fun inExposure(): Boolean =
        scrollY < exposureBottom && scrollY < visibleHeight && dragOffset == 0F

    override fun uploadExposure() {
        // Without a promo state there is nothing to attribute, so nothing is uploaded.
        val promoWrapper = promoViewModel.promoState.value ?: return
        val event = Allegro.buildParams(
            "promo_uid" to promoWrapper.promoUid,
            "jump_type" to promoWrapper.jumpUid,
            "jump_value" to promoWrapper.jumpValue
        ).toString()
        // The exposure key limits this to one report. The promo event is sent only when this call
        // actually uploaded.
        val uploaded = AnalyticsTracker.trackExposeOnce(
            "推广",
            "[主页]首页顶部推广-推广组件",
            event,
            ContentState.exposureKey()
        )
        if (uploaded) {
            val promoUid =
                promoWrapper.promoUid ?: 0
            // A missing promo uid is reported as 0.
            PromoEvent.uploadExposure(9, promoUid)
        }
    }

    override fun onUploadTrace(duration: Long) {
        val promoWrapper = promoViewModel.promoState.value ?: return
        // Sticky for the current trace. It is true if playback was reported via setPlayed or the
        // player is playing now. It resets after every upload.
        played = played || GSYVideoManager.instance().isPlaying
        val event = Allegro.buildParams(
            "duration" to duration,
            "promo_uid" to promoWrapper.promoUid,
            "jump_type" to promoWrapper.jumpUid,
            "jump_value" to promoWrapper.jumpValue,
            "is_play" to played
        ).toString()
        AnalyticsTracker.trackExpose(
            "推广",
            "[主页]首页顶部推广-推广组件",
            event
        )
        played = false
    }

    /**
     * Exposure is checked again on return, since the promo may be on screen without any new
     * scroll.
     */
    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
        if (exposureTracker.inExposure()) {
            exposureTracker.uploadExposure()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promoViewModel.start()
    }

    fun setVisibleHeight(v: Float) {
        visibleHeight = v
    }

    fun setScrollY(v: Float) {
        scrollY = v
    }

    fun setPlayed(v: Boolean) {
        played = v
    }

    fun setDragOffset(v: Float) {
        dragOffset = v
    }

    fun setExposureTop(v: Float) {
        exposureTop = v
    }

    fun setExposureBottom(v: Float) {
        exposureBottom = v
    }

}
