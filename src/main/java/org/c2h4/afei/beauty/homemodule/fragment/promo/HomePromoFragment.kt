/*
 * Renders the home screen's top promo banner in Compose and turns the media state from
 * PromoViewModel into an image, video, Lottie or GIF view. The banner's height animates toward the
 * toolbar height plus the promo scaled to screen width. Its visibility is pushed to the main and
 * weather view models. Every click ends in onPromoClicked, which records the jump and sends click
 * analytics. Setters and layout callbacks fill the scroll and position fields that inExposure
 * reads, and lifecycle calls or the tracker flush exposure and trace events. Video goes through
 * the shared GSY manager, whose callbacks toggle the cover and the played flag.
 */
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
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.MediaState
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.MediaState.GifState
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.MediaState.ImageState
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.MediaState.LottieState
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.MediaState.VideoState
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.PromoState
import org.c2h4.afei.beauty.homemodule.fragment.weather.HomeWeatherViewModel
import org.c2h4.afei.beauty.mainmodule.MainViewModel
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.StatusBarUtils
import org.c2h4.analysys.allegro.Allegro
import videoplayer.VideoPlayerFactory
import videoplayer.VideoPlayerManager
import android.content.Context
import android.graphics.Matrix
import android.view.Surface
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.request.repeatCount
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.blankj.utilcode.util.LogUtils
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import org.c2h4.afei.beauty.manager.weight.EmptyControlVideo
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Acts as its own exposure inspector: ExposureTracker is built with this fragment, and the
 * overrides below supply the visibility check and the upload payloads.
 */
class HomePromoFragment : Fragment(), ExposureTracker.ViewInspect {
    init {
        // Configure the video player backend before any player view is created
        VideoPlayerManager.setLogLevel(7)
        VideoPlayerFactory.setPlayManager(VideoPlayerManager::class.java)
    }

    /**
     * activityViewModels scopes these instances to the host activity, so the setPromoShown writes
     * made here reach other fragments that use the same view models.
     */
    private val promoViewModel: PromoViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val weatherViewModel: HomeWeatherViewModel by activityViewModels()
    /**
     * Built lazily on first use, which happens at the earliest in onPause, onResume or
     * PositionTracker.
     */
    private val exposureTracker by lazy {
        ExposureTracker(this)
    }

    /**
     * Shared click path for the banner, the video cover and PromoStateSyncCoroutine. It records
     * the arrival with the jump uid and value, sends the click event with the same three params,
     * and sends the promo click event with a null promoUid as 0.
     */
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
        PromoEvent.uploadClick(9, promoState.promoUid ?: 0)
    }

    /**
     * Set true by the playback callbacks and ORed with the live playing state in onUploadTrace,
     * which then resets it, so each trace reports whether video played during that window.
     */
    private var played = false
    /**
     * inExposure treats any non-zero drag offset as not exposed.
     */
    private var dragOffset = 0F
    private var exposureLeft = 0F
    private var exposureTop = 0F
    private var exposureBottom = 0F
    private var scrollY = 0F
    private var visibleHeight = 0F

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createContent {
        val contentState by promoViewModel.getMediaState().collectAsState()
        val promoState by promoViewModel.getPromoState().collectAsState()
        val localDensity = LocalDensity.current
        // Remembered with no key, so it is computed once per composition lifetime. At density 3
        // with a 72 px status bar it is 168 + 72 = 240 px.
        val composeHeight by remember {
            mutableStateOf(
                with(localDensity) { 56.dp.toPx() } + StatusBarUtils.getStatusBarHeight(requireActivity())
            )
        }
        val appScreenWidth by remember(promoState.radio) {
            mutableStateOf(
                ScreenUtils.getAppScreenWidth().toFloat()
            )
        }
        // Toolbar area plus the promo scaled to the screen width by its aspect ratio
        val rootHeight by remember(promoState.radio) {
            // With composeHeight 240, a screen width of 1080 and radio 2, this gives 240 + 540 =
            // 780 px. A null radio divides the width by itself and yields composeHeight + 1.
            mutableStateOf(
                composeHeight + appScreenWidth / (promoState.radio ?: appScreenWidth)
            )
        }
        // The height moves linearly over one second toward each new target, so a radio change
        // grows or shrinks the banner gradually.
        val animatedRoot by animateDpAsState(
            targetValue = with(localDensity) { rootHeight.toDp() },
            animationSpec = tween(durationMillis = 1000, easing = LinearEasing), label = "rootHeightAnim"
        )

        // Reruns only when radio changes, setting the exposure band from the toolbar bottom to the
        // target root height.
        LaunchedEffect(key1 = promoState.radio) {
            setExposureTop(composeHeight)
            setExposureBottom(rootHeight)
        }

        // Also runs on first composition, so both view models learn the initial visibility as well
        // as every later change.
        LaunchedEffect(key1 = promoState.showPromo) {
            mainViewModel.setPromoShown(promoState.showPromo)
            weatherViewModel.setPromoShown(promoState.showPromo)
        }
        if (promoState.showPromo) {
            AlignBottomBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(animatedRoot)
                    .onGloballyPositioned {
                        // Uses the target rootHeight and not the animated one, so during the
                        // height animation this already holds the full promo area (540 px in the
                        // example above).
                        setVisibleHeight(rootHeight - composeHeight)
                    }
                    .composed {
                        // composed gives the modifier a composition, so the interaction source is
                        // remembered across recompositions. A null indication draws no ripple.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onPromoClicked(promoState) }
                    }
            ) {
                // Any other media state renders nothing inside the sized box.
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
        // Releases every player held by the shared GSY manager when this view is torn down.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        // The exposure check runs before the trace upload, so a pending exposure is flushed first
        // when the fragment leaves the foreground.
        if (exposureTracker.inExposure()) {
            exposureTracker.uploadExposure()
        }
        exposureTracker.uploadTrace(false)
    }

    @Composable
    fun PromoLottie(state: LottieState) {
        // The State holder is passed instead of its value, so the Lottie update block reads the
        // current bgColor each time it runs.
        val promoPromoState = promoViewModel.getPromoState().collectAsState()
        BoxWithConstraints {
            PromoLottieContent(promoPromoState, state)(this)
        }
    }

    @Composable
    fun PromoVideo(state: VideoState) {
        BoxWithConstraints {
            val promoStateHolder = promoViewModel.getPromoState().collectAsState()
            val promoState by promoStateHolder

            // Starts visible. The player factory hands this same holder to the playback callbacks,
            // so their writes drive the cover alpha.
            val coverShown = remember { mutableStateOf(true) }
            var coverShownState by coverShown
            // The alpha is 1 while the cover is shown and fades linearly to 0 over one second once
            // onPrepared clears the flag.
            val videoDetailTransition = animateFloatAsState(
                targetValue = if (coverShownState) 1F else 0F, animationSpec =
                tween(
                    durationMillis = 1000,
                    easing = LinearEasing
                ), label = "coverAlpha"
            )
            // A new cover url makes the cover visible again until the next onPrepared.
            LaunchedEffect(key1 = state.cover) {
                coverShownState = true
            }
            // With no video url, no player view is created and only the cover is drawn.
            if (state.video != null) {
                // The factory runs once per player view. The update block runs on each
                // recomposition and reconfigures that same view.
                AndroidView(
                    factory = { context ->
                        PromoVideoFactory(state, coverShown, promoStateHolder)(context)
                    },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(maxWidth)
                        .height(maxWidth * 2),
                    update = { view ->
                        PromoVideoConfigurer(state, promoStateHolder)(view)
                    }
                )
            }
            // Drawn after the player, so it sits on top of it. It needs its own click handler
            // because it covers the banner area.
            AsyncImage(
                model = state.cover,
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
        // The background colour comes from the promo state string through ColorUtil and shows
        // wherever the image leaves space uncovered.
        val promoPromoState by promoViewModel.getPromoState().collectAsState()
        BoxWithConstraints(
            modifier = Modifier
                .background(color = Color(ColorUtil.parseColor(promoPromoState.bgColor)))
        ) {
            PromoImageContent(state)(this)
        }
    }

    @Composable
    fun PromoGif(state: GifState) {
        // The background colour is parsed the same way as for images.
        val promoPromoState by promoViewModel.getPromoState().collectAsState()
        BoxWithConstraints(
            modifier = Modifier
                .background(color = Color(ColorUtil.parseColor(promoPromoState.bgColor)))
        ) {
            PromoGifContent(state)(this)
        }
    }

    /**
     * Example: with scrollY 100, exposureBottom 780, visibleHeight 540 and no drag, this is true.
     * A scrollY of 600 makes it false because it exceeds visibleHeight.
     */
    override fun inExposure(): Boolean =
        scrollY < exposureBottom && scrollY < visibleHeight && dragOffset == 0F

    override fun uploadExposure() {
        // Nothing is sent while no promo state is available.
        val promoWrapper = promoViewModel.getPromoState().value ?: return
        val event = Allegro.buildParams(
            "promo_uid" to promoWrapper.promoUid,
            "jump_type" to promoWrapper.jumpUid,
            "jump_value" to promoWrapper.jumpValue
        ).toString()
        // The promo exposure event follows only when this call reports an upload, and a null
        // promoUid is sent as 0.
        val uploaded = AnalyticsTracker.trackExposeOnce(
            "推广",
            "[主页]首页顶部推广-推广组件",
            event,
            MediaState.exposureKey()
        )
        if (uploaded) {
            val promoUid =
                promoWrapper.promoUid ?: 0
            PromoEvent.uploadExposure(9, promoUid)
        }
    }

    override fun onUploadTrace(duration: Long) {
        val promoWrapper = promoViewModel.getPromoState().value ?: return
        // A video that is still playing at upload time counts as played even if no callback has
        // fired since the last trace.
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
        // Resets the flag so the next trace window starts from not played.
        played = false
    }

    override fun onResume() {
        super.onResume()
        // Resumes the shared player first, then re-checks exposure, so returning to the screen can
        // count a new exposure.
        GSYVideoManager.onResume()
        if (exposureTracker.inExposure()) {
            exposureTracker.uploadExposure()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading only after the Compose content exists, so the flows it feeds are already
        // being collected.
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

    fun setExposureLeft(v: Float) {
        exposureLeft = v
    }

    fun setExposureTop(v: Float) {
        exposureTop = v
    }

    fun setExposureBottom(v: Float) {
        exposureBottom = v
    }

    inner class PromoVideoFactory(
        private val state: VideoState,
        private val showCover: MutableState<Boolean>,
        private val promoState: State<PromoState>
    ) : Function1<Context, EmptyControlVideo> {
        /**
         * Each created player sets the global show type, mutes the shared manager, and wires the
         * surface-scaling listener and the playback callbacks before it is returned to
         * AndroidView.
         */
        override fun invoke(context: Context): EmptyControlVideo {
            val player = EmptyControlVideo(context)
            GSYVideoType.setShowType(-4)
            GSYVideoManager.instance()
                .setNeedMute(true)
            player.setOnSurfaceAvailableCallback(VideoSurfaceListener(player, state))
            player.setVideoAllCallBack(
                VideoPlaybackCallbacks(showCover, state, promoState))
            return player
        }
    }


    class PromoVideoConfigurer(
            private val state: VideoState,
            private val promoState: State<PromoState>
    ) : Function1<EmptyControlVideo, Unit> {
        override fun invoke(player: EmptyControlVideo) {
            // Re-applied on every update, and a null isLoop means no looping.
            player.setLooping(state.isLoop ?: false)

            // The view tag keeps the last url loaded. A recomposition with the same url skips
            // setup, while a new url is set up, started and sought to 0.
            if (player.tag != state.video) {
                player.tag = state.video
                player.setUp(state.video, false, null)
                player.startPlayLogic()
                player.seekTo(0)
            }
            // The colour is read through State, so a bgColor change reruns this block; setUp and
            // startPlayLogic run again only for a new video url.
            player.setBackgroundColor(promoState.value.bgColor)
        }
    }

    // Effect body that shows the video cover
    internal class ShowCoverEffect(
        private val showCover: MutableState<Boolean>
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            showCover.value = true
        }
    }

    internal class PromoLottieContent(
        private val promoState: State<PromoState>,
        private val state: LottieState
    ) {
        @Composable
        operator fun invoke(scope: BoxWithConstraintsScope) {
            // Both sizes come from the box constraints at first composition only. Only the height
            // changes later, when a composition loads.
            val lottieWidth = remember { mutableStateOf(scope.maxWidth) } // Actual Lottie width
            val lottieHeight =
                    remember { mutableStateOf(scope.maxHeight) }
            // The factory is remembered on the two state holders, which stay the same objects, so
            // one view is created and reused.
            AndroidView(factory = remember(lottieHeight, lottieWidth) {
                    LottieViewFactory(
                        lottieHeight = lottieHeight,
                        lottieWidth = lottieWidth
                    )
                }, Modifier
                .width(lottieWidth.value)
                .height(lottieHeight.value),
                update = remember(promoState, state) { LottieConfigurer(state, promoState) })
        }
        internal class LottieViewFactory(
            private  val  lottieWidth :MutableState<Dp>,
            private  val  lottieHeight : MutableState<Dp>,
        ) : Function1<Context, LottieAnimationView> {
        override fun invoke(it: Context): LottieAnimationView {
                        return LottieAnimationView(it)
                            .apply {
                                // Height follows the composition's aspect ratio
                                addLottieOnCompositionLoadedListener(LottieOnCompositionLoadedListener { composition ->
                                    val bounds = composition?.bounds ?: return@LottieOnCompositionLoadedListener
                                    // Example: a 360 dp width with composition bounds of 750 x 400
                                    // gives 360 * 400 / 750 = 192 dp. Writing this state
                                    // recomposes the view with the new height.
                                    lottieHeight.value = lottieWidth.value * bounds.height() / bounds.width()
                                })
                            }
                    }
                }
        internal class LottieConfigurer(
            private  val state: LottieState ,
            private val promoState : State<PromoState>
        ): Function1<LottieAnimationView, Unit> {
                        /**
                         * Runs on every update pass, so it reapplies the background, reloads the
                         * url and queues playback each time.
                         */
                        override  fun invoke(it: LottieAnimationView) {
                            it.setBackgroundColor(
                                org.c2h4.afei.beauty.utils.ColorUtil.parseColor(promoState.value.bgColor)
                            )
                            it.setFailureListener(LottieErrorLogger)
                            it.setAnimationFromUrl(state.url)
                            // INFINITE repeats forever, and 0 plays the animation once.
                            it.repeatCount = if (state.isLoop == true) LottieDrawable.INFINITE else 0
                            // Posting defers playAnimation to the view's message queue, so it runs
                            // after this update returns.
                            it.post(LottiePlayRunnable(it))
                        }
                    }
        object LottieErrorLogger : LottieListener<Throwable> {
                override fun onResult(result: Throwable) {
                    // Load failures go to the log under the Lottie tag.
                    LogUtils.dTag("Lottie", result)
                }
            }
        class LottiePlayRunnable(private val view: LottieAnimationView) : Runnable {
                override fun run() {
                    view.playAnimation()
                }
            }
    }

    internal class PromoImageContent(
        private val state: ImageState
    ) {
        @Composable
        operator fun invoke(scope: BoxWithConstraintsScope) {
            // Crop fills the whole box and trims whatever overflows the box's aspect ratio.
            AsyncImage(
                model = state.url,
                modifier = with(scope) { Modifier.align(Alignment.Center) }.fillMaxSize(),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }

    }



    internal class PromoGifContent(
        private val state: GifState
    ) {
        @Composable
        operator fun invoke(scope: BoxWithConstraintsScope) {
            // A new listener is built on each composition. Only onSuccess acts, logging the class
            // of the decoded drawable.
            val listener = object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    LogUtils.dTag("arakawa", "result.drawable" + result.drawable::class.java)
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                }

                override fun onCancel(request: ImageRequest) {
                }

            }

            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(state.url)
                    .repeatCount(if (state.isLoop == true) -1 else 0)
                    .listener(listener)
                    .build(),
                modifier = with(scope) { Modifier.align(Alignment.Center) }
                    .fillMaxSize()
                    .background(Color.Black),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * Inner class, so it can call setPlayed on the owning fragment.
     */
    internal inner class VideoPlaybackCallbacks(
        private val showCover: MutableState<Boolean>,
        private val state: VideoState,
        private val promoState: State<PromoState>
    ) : com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {

        override fun onPrepared(videoTitle: String?, vararg inObjects: Any?) {
            super.onPrepared(videoTitle, *inObjects)
            // Every onPrepared callback hides the cover. P and S0 only show it again when the reported
            // url is this promo's video.
            showCover.value = false
            setPlayed(true)
        }

        override fun onPlayError(videoTitle: String?, vararg inObjects: Any?) {
            super.onPlayError(videoTitle, *inObjects)
            // Comparing the reported url against this promo's video keeps callbacks for another
            // video from restoring this cover.
            if (videoTitle == state.video) {
                showCover.value = true
            }
            setPlayed(true)
        }

        override fun onComplete(videoTitle: String?, vararg inObjects: Any?) {
            super.onComplete(videoTitle, *inObjects)
            if (videoTitle == state.video) {
                showCover.value = true
            }
            setPlayed(true)
        }

        override fun onAutoComplete(videoTitle: String?, vararg inObjects: Any?) {
            // Unlike onComplete, this callback only marks the video as played and leaves the cover
            // as it is.
            super.onAutoComplete(videoTitle, *inObjects)
            setPlayed(true)
        }
    }

    internal class VideoSurfaceListener(private val video : EmptyControlVideo, private val state : VideoState) : EmptyControlVideo.SurfaceAvailableCallback {

        /**
         * The video size is read from the shared manager at the moment the surface appears. When
         * the player has no render proxy, nothing is done.
         */
        override fun onSurfaceAvailable(surface: Surface) {
            // Worked example with getWidth() = 1080, getHeight() = 1920 and a 1920x1080 video: scaleX = 0.5625
            // and scaleY ≈ 1.778. Since 0.5625 < 1.778, maxScale = 1.778. That gives mtranScaleX ≈
            // 3.16 and mtranScaleY = 1, so only the horizontal axis is stretched.
            video.renderProxy?.apply {
                val matrix = Matrix()
                val scaleX = getWidth() / GSYVideoManager.instance()
                    .videoWidth.toFloat()
                val scaleY = getHeight() / GSYVideoManager.instance()
                    .videoHeight.toFloat()
                // The larger factor is used when getWidth()/getHeight() is narrower than the video's width/height
                // ratio; otherwise the smaller one is used.
                val maxScale =  if (
                    getWidth() / getHeight().toFloat() <
                    GSYVideoManager.instance()
                        .videoWidth / GSYVideoManager.instance()
                        .videoHeight.toFloat()
                ) {
                    max(scaleX, scaleY)
                } else {
                    min(
                        scaleX, scaleY
                    )
                }
                LogUtils.dTag("EmptyControlVideo", state.cover, " ${scaleY},${scaleX}", getHeight(), GSYVideoManager.instance().videoHeight)
                // Dividing maxScale by each axis's own factor leaves one axis at 1 and stretches
                // the other by the ratio of the two factors.
                val mtranScaleX: Float = maxScale / scaleX
                val mtranScaleY: Float = maxScale / scaleY
                // The pivot sits at getWidth()/2 horizontally and at getHeight(), not at getHeight()/2, vertically.
                matrix.setScale(
                    mtranScaleX,
                    mtranScaleY,
                    getWidth() / 2f,
                    getHeight().toFloat()
                )
                setTransform(
                    matrix
                )

            }
        }

    }

    /**
     * 最短等待与点击处理并行执行, 两者都完成后才返回
     */
    class PromoDelayedCoroutine(
        private val leastTime: Long,
        private val fragment: HomePromoFragment,
        private val promoState: State<PromoViewModel.PromoState>
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Both children start before either is awaited, so they run concurrently. This returns
         * after the slower one, which is at least leastTime.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            val timerJob = scope.async(block = SlowDelayCoroutine(leastTime))
            val infoJob = scope.async(block = PromoStateSyncCoroutine(fragment, promoState))
            timerJob.await()
            infoJob.await()
        }
    }

    class PromoStateSyncCoroutine(
        private val fragment: HomePromoFragment,
        private val promoState: State<PromoViewModel.PromoState>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Reads the promo state at the moment it runs, not when the coroutine object was
            // built.
            fragment.onPromoClicked(promoState.value)
        }
    }

    class SlowDelayCoroutine(private val leastTime: Long) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            delay(leastTime)
        }
    }

    class PromoStateFlowCoroutine(
        private val fragment: HomePromoFragment,
        private val promoState: State<PromoViewModel.PromoState>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Does the same as the showPromo LaunchedEffect in onCreateView, reading the current
            // value.
            fragment.mainViewModel.setPromoShown(promoState.value.showPromo)
            fragment.weatherViewModel.setPromoShown(promoState.value.showPromo)
        }
    }


    class HeaderHeightCoroutine(
        private val fragment: HomePromoFragment,
        private val headerHeight: MutableState<Float>,
        private val rootHeight: MutableState<Float>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Sets the same exposure band as the radio LaunchedEffect in onCreateView.
            fragment.setExposureTop(headerHeight.value)
            fragment.setExposureBottom(rootHeight.value)
        }
    }

    class NoRippleClickableModifier(
        private val fragment: HomePromoFragment,
        private val promoState: State<PromoViewModel.PromoState>
    ) : (Modifier) -> Modifier {
        /**
         * The enabled flag, scope and interaction source are remembered per composed modifier, so
         * each use site has its own click lock.
         */
        override fun invoke(modifier: Modifier): Modifier = modifier.composed {
            val coroutine = rememberCoroutineScope()
            val enabled = remember { mutableStateOf(true) }
            val interactionSource = remember { MutableInteractionSource() }
            clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    if (isEnabled(enabled)) {
                        // The launch uses the composition's scope, so the job is cancelled when
                        // this modifier leaves composition.
                        coroutine.launch(block = EnabledToggleCoroutine(enabled, fragment, promoState))
                    }
                }
            )

        }

        companion object {
            private fun isEnabled(enabled: MutableState<Boolean>): Boolean = enabled.value
            private fun setEnabled(enabled: MutableState<Boolean>, value: Boolean) {
                enabled.value = value
            }
        }

        /**
         * 处理期间禁止再次点击, 防止重复触发
         */
        class EnabledToggleCoroutine(
            private val enabled: MutableState<Boolean>,
            private val fragment: HomePromoFragment,
            private val promoState: State<PromoViewModel.PromoState>
        ) : suspend (CoroutineScope) -> Unit {
            /**
             * A click taps into this at most once at a time: the flag stays false for at least the
             * 1000 ms minimum, and later clicks are ignored until it is restored.
             */
            override suspend fun invoke(scope: CoroutineScope) {
                setEnabled(enabled, false)
                // If the click handling throws or the job is cancelled, control leaves here and
                // the flag is not set back to true.
                coroutineScope(PromoDelayedCoroutine(1000L, fragment, promoState))
                setEnabled(enabled, true)
            }
        }

    }

    class PromoStateContent(
        private val fragment: HomePromoFragment,
        private val state: State<PromoViewModel.MediaState>
    ) {

        @Composable
        fun renderState() {
            // Reading state.value during composition subscribes this function, so a media-state
            // change re-renders it.
            val mediaState = state.value
            when (mediaState) {
                is PromoViewModel.MediaState.VideoState -> {
                    fragment.PromoVideo(mediaState)
                }
                is PromoViewModel.MediaState.ImageState -> {
                    fragment.PromoImage(mediaState)
                }
                is PromoViewModel.MediaState.LottieState -> {
                    fragment.PromoLottie(mediaState)
                }
                is PromoViewModel.MediaState.GifState -> {
                    fragment.PromoGif(mediaState)
                }
                else -> {
                    // 不做任何渲染
                }
            }
        }
    }

    class PositionTracker(
        private val fragment: HomePromoFragment,
        private val headerHeight: MutableState<Float>,
        private val rootHeight: MutableState<Float>
    ) : (LayoutCoordinates) -> Unit {
        override fun invoke(it: LayoutCoordinates) {
            // Window coordinates, so the band follows the banner wherever it is scrolled.
            val position = it.positionInWindow()
            fragment.setExposureLeft(position.x)
            // Example: with y 0, header 240 and root 780, this is 240 + 270 = 510, while the next
            // line gives 240 + 405 = 645.
            fragment.setExposureBottom(position.y + headerHeight.value + (rootHeight.value - headerHeight.value) / 2)
            fragment.setExposureTop(position.y + headerHeight.value + (rootHeight.value - headerHeight.value) * 3 / 4)
            // The tracker is asked to inspect on each layout pass, and it uploads when it reports
            // an exposure.
            fragment.exposureTracker.inspect()
            if (fragment.exposureTracker.inExposure()) {
                fragment.exposureTracker.uploadExposure()
            }
        }
    }

}
