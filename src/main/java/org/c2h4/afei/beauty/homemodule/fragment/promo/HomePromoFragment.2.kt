package org.c2h4.afei.beauty.homemodule.fragment.promo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomePromoFragment {

    /**
     * 最短等待与点击处理并行执行, 两者都完成后才返回
     */
    class PromoDelayedCoroutine(
        private val leastTime: Long,
        private val fragment: HomePromoFragment,
        private val promoState: State<PromoViewModel.PromoState>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val timerJob = scope.async(block = SlowDelayCoroutine(leastTime))
            val infoJob = scope.async(block = PromoStateSyncCoroutine(fragment, promoState))
            // Both jobs are started before either is awaited, so the wait is the longer of
            // leastTime and the click handling, not their sum.
            timerJob.await()
            infoJob.await()
        }
    }

    class PromoStateSyncCoroutine(
        private val fragment: HomePromoFragment,
        private val promoState: State<PromoViewModel.PromoState>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // The state is read when this runs, not when the coroutine object was built.
            fragment.onPromoClick(promoState.value)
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
            // Both view models receive the same showPromo value.
            fragment.mainViewModel.canShow.update { promoState.value.showPromo }
            fragment.homeViewModel.canShow.update { promoState.value.showPromo }
        }
    }


    class HeaderHeightCoroutine(
        private val fragment: HomePromoFragment,
        private val headerHeight: MutableState<Float>,
        private val rootHeight: MutableState<Float>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.setHeaderHeight(headerHeight.value)
            fragment.setRootHeight(rootHeight.value)
        }
    }

    class NoRippleClickableModifier(
        private val fragment: HomePromoFragment,
        private val promoState: State<PromoViewModel.PromoState>
    ) : (Modifier) -> Modifier {
        override fun invoke(modifier: Modifier): Modifier = modifier.composed {
            val coroutine = rememberCoroutineScope()
            // remember keeps this flag across recompositions, so it is one flag per composed
            // modifier.
            val enabled = remember { mutableStateOf(true) }
            val interactionSource = remember { MutableInteractionSource() }
            clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    if (isEnabled(enabled)) {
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
            override suspend fun invoke(scope: CoroutineScope) {
                setEnabled(enabled, false)
                // The coroutineScope call does not return until both the delay and the click
                // handling finish. Only then is clicking re-enabled, so repeat taps are blocked
                // for at least one second.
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
            val position = it.positionInWindow()
            fragment.setExposureLeft(position.x)
            // The exposure band is measured in window coordinates below the header. Bottom is the
            // midpoint of the remaining height. For example, y=100, header 40 and root 200 give
            // 100 + 40 + 160/2 = 220.
            fragment.setExposureBottom(position.y + headerHeight.value + (rootHeight.value - headerHeight.value) / 2)
            // Top is three quarters of the way down the same band. With y=100, header 40 and root
            // 200 it is 100 + 40 + 160*3/4 = 260.
            fragment.setExposureTop(position.y + headerHeight.value + (rootHeight.value - headerHeight.value) * 3 / 4)
            fragment.viewInspect.inspect()
            // The inspect call must come first, and an upload only happens when the view then
            // reports it is in exposure.
            if (fragment.viewInspect.inExposure()) {
                fragment.viewInspect.uploadExposure()
            }
        }
    }

}
