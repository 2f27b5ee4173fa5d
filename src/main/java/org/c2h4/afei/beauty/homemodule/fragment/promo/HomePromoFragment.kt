package org.c2h4.afei.beauty.homemodule.fragment.promo

import android.content.Context
import android.graphics.Matrix
import android.view.Surface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import coil.compose.AsyncImage
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.request.repeatCount
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.blankj.utilcode.util.LogUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import org.c2h4.afei.beauty.manager.weight.EmptyControlVideo
import org.c2h4.afei.beauty.manager.weight.PromoControlVideo
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.MediaState.GifState
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.MediaState.ImageState
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.MediaState.LottieState
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.MediaState.VideoState
import org.c2h4.afei.beauty.homemodule.fragment.promo.PromoViewModel.PromoState

class HomePromoFragment : Fragment() {

    inner class PromoVideoFactory(
        private val state: VideoState,
        private val showCover: MutableState<Boolean>,
        private val promoState: State<PromoState>
    ) : Function1<Context, PromoControlVideo> {
        override fun invoke(context: Context): PromoControlVideo {
            val player = PromoControlVideo(context)
            // This is a static call on GSYVideoType, so it applies beyond this one player.
            GSYVideoType.setShowType(-4)
            GSYVideoManager.instance()
                .o(true)
            // The surface callback applies the scale matrix in VideoSurfaceListener.
            player.setOnSurfaceAvailableCallback(VideoSurfaceListener(player, state))
            player.setVideoAllCallBack(
                VideoPlaybackCallbacks(showCover, state, promoState))
            return player
        }
    }


    class PromoVideoConfigurer(
            private val state: VideoState,
            private val promoState: State<PromoState>
    ) : Function1<PromoControlVideo, Unit> {
        override fun invoke(player: PromoControlVideo) {
            // A null loop disables looping.
            player.setLooping(state.loop ?: false)

            player.setUp(state.cover, false, null)
            player.startPlayLogic()
            player.seekTo(0)
            // The colour is read through State, so a bgColor change reruns this block, including
            // setUp and startPlayLogic.
            player.setBackgroundColor(promoState.value.bgColor)
        }
    }

    // Effect body that shows the video cover
    internal class ShowCoverEffect(
        private val showCover: MutableState<Boolean>
    ) {
        /**
         * Always sets the cover visible; the scope argument is not used.
         */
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
            // Both sizes start from the box's maximum constraints, and only the height is later
            // replaced.
            val lottieWidth = remember { mutableStateOf(scope.maxWidth) } // Actual Lottie width
            val lottieHeight =
                    remember { mutableStateOf(scope.maxHeight) }
            // The factory is remembered on the two size states, so recomposition keeps the same
            // instance instead of building a new one.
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
                                k(LottieOnCompositionLoadedListener { composition ->
                                    val bounds = composition?.bounds ?: return@LottieOnCompositionLoadedListener
                                    // Example: width 360dp with bounds 750x1000 gives a height of
                                    // 480dp. Writing this state changes the AndroidView's height
                                    // modifier.
                                    lottieHeight.value = lottieWidth.value * bounds.height() / bounds.width()
                                })
                            }
                    }
                }
        internal class LottieConfigurer(
            private  val state: LottieState ,
            private val promoState : State<PromoState>
        ): Function1<LottieAnimationView, Unit> {
                        override  fun invoke(it: LottieAnimationView) {
                            it.setBackgroundColor(
                                org.c2h4.afei.beauty.utils.ColorUtil.getColor(promoState.value.bgColor)
                            )
                            // Load failures are only logged under the "Lottie" tag; nothing is
                            // shown in their place.
                            it.setFailureListener(LottieErrorLogger)
                            it.setAnimationFromUrl(state.url)
                            // A null loop counts as false, and a repeat count of 0 plays once.
                            it.repeatCount = if (state.loop == true) LottieDrawable.INFINITE else 0
                            // Posted to the view's message queue, so it runs after this update
                            // call returns rather than inside it.
                            it.post(LottiePlayRunnable(it))
                        }
                    }
        object LottieErrorLogger : LottieListener<Throwable> {
                override fun onResult(result: Throwable) {
                    LogUtils.dTag("Lottie", result)
                }
            }
        class LottiePlayRunnable(private val view: LottieAnimationView) : Runnable {
                override fun run() {
                    view.y()
                }
            }
    }

    internal class PromoImageContent(
        private val state: ImageState
    ) {
        @Composable
        operator fun invoke(scope: BoxWithConstraintsScope) {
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
                    .repeatCount(if (state.loop == true) -1 else 0)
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

    internal inner class VideoPlaybackCallbacks(
        private val showCover: MutableState<Boolean>,
        private val state: VideoState,
        private val promoState: State<PromoState>
    ) : com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {

        override fun onPrepared(videoTitle: String?, vararg inObjects: Any?) {
            super.onPrepared(videoTitle, *inObjects)
            // Every onPrepared callback hides the cover. P and S0 only show it again when the reported
            // title equals state.cover.
            showCover.value = false
            onPrepared(true)
        }

        override fun P(videoTitle: String?, vararg inObjects: Any?) {
            super.P(videoTitle, *inObjects)
            if (videoTitle == state.cover) {
                showCover.value = true
            }
            onPrepared(true)
        }

        override fun S0(videoTitle: String?, vararg inObjects: Any?) {
            super.S0(videoTitle, *inObjects)
            if (videoTitle == state.cover) {
                showCover.value = true
            }
            onPrepared(true)
        }

        override fun onAutoComplete(videoTitle: String?, vararg inObjects: Any?) {
            super.onAutoComplete(videoTitle, *inObjects)
            // Passes the promo state as it is when playback completes, not as it was when these
            // callbacks were built.
            onAutoComplete(promoState.value)
        }
    }

    internal class VideoSurfaceListener(private val video : PromoControlVideo, private val state : VideoState) : EmptyControlVideo.SurfaceAvailableCallback {

        override fun onSurfaceAvailable(surface: Surface) {
            // Worked example with g() = 1080, c() = 1920 and a 1920x1080 video: scaleX = 0.5625
            // and scaleY ≈ 1.778. Since 0.5625 < 1.778, maxScale = 1.778. That gives mtranScaleX ≈
            // 3.16 and mtranScaleY = 1, so only the horizontal axis is stretched.
            video.renderProxy?.apply {
                val matrix = Matrix()
                val scaleX = g() / GSYVideoManager.instance()
                    .videoWidth.toFloat()
                val scaleY = c() / GSYVideoManager.instance()
                    .videoHeight.toFloat()
                // The larger factor is used when g()/c() is narrower than the video's width/height
                // ratio; otherwise the smaller one is used.
                val maxScale =  if (
                    g() / c().toFloat() <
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
                LogUtils.dTag("EmptyControlVideo", state.cover, " ${scaleY},${scaleX}", c(), GSYVideoManager.instance().videoHeight)
                val mtranScaleX: Float = maxScale / scaleX
                val mtranScaleY: Float = maxScale / scaleY
                // The pivot sits at g()/2 horizontally and at c(), not at c()/2, vertically.
                matrix.setScale(
                    mtranScaleX,
                    mtranScaleY,
                    g() / 2f,
                    c().toFloat()
                )
                r(
                    matrix
                )

            }
        }

    }

}
