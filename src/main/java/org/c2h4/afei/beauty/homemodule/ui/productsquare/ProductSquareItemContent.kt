/*
 * Builds one product-square list row: a large cutting-edge ranking card on the left, and a column
 * holding skincare and cosmetics ranking cards on the right. Each card gets a click modifier with
 * no ripple from one of three nearly identical private classes. A tap disables the card, then runs
 * the callback and a 1000 ms delay in parallel. The card is enabled again only after both finish,
 * so repeated taps within that window are dropped. All card data comes from the view model's State
 * passed to ProductSquareItemContent.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the cutting-edge callback so that the noRippleClickable extension can use it; it can only
 * be called inside run or with for an instance, as Content does.
 */
private class NoRippleCuttingEdgeModifier(
    private val onCuttingEdgeClick: () -> Unit,
) {
    /**
     * composed gives each card where this modifier is applied its own remembered scope, enabled
     * flag and interaction source, so the cooldowns of the three cards are independent.
     */
    fun Modifier.noRippleClickable(): Modifier = composed {
        val clickScope = rememberCoroutineScope()
        // Shared by onClick and clickCooldown; while it is false, taps are ignored without
        // launching anything.
        val enabled = remember { mutableStateOf(true) }
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                if (enabled.value) {
                    // Runs the cooldown in a coroutine because it suspends for at least a second,
                    // which the non-suspending onClick cannot do.
                    clickScope.launch {
                        clickCooldown(enabled)
                    }
                }
            }
        )
    }

    /**
     * 点击事件执行部分
     * 主要采用协程的方式实现异步执行
     */
    suspend fun clickCooldown(
        enabled: MutableState<Boolean>,
    ) {
        // 用户不能重复点击
        enabled.value = false
        // Returns only when both the delay and the callback are done, so the flag goes back to
        // true no earlier than 1000 ms after the tap. Example: tap at 0 ms, a second tap at 400 ms
        // is ignored, and taps work again from 1000 ms.
        clickDebounce()
        enabled.value = true
    }

    /**
     * 执行事件
     */
    suspend fun clickDebounce(
        leastTime: Long = 1000L,
    ) {
        // coroutineScope waits for both async children, and a failure in either one cancels the
        // other and propagates out of it.
        coroutineScope {
            // 启动延迟函数
            val cuttingEdgeLimitTime = async {
                leastTime(leastTime)
            }
            // 启动主要事件
            val job = async {
                cuttingEdgeClick()
            }
            // Awaiting both means the lock lasts as long as the longer of the minimum delay and
            // the callback, not their sum.
            cuttingEdgeLimitTime.await()
            job.await()
        }
    }

    /**
     * 执行事件时的最小延迟时间
     */
    suspend fun leastTime(time: Long) = delay(time)

    private fun cuttingEdgeClick() {
        onCuttingEdgeClick()
    }
}

/**
 * Same cooldown logic as the cutting-edge class, but it invokes the skincare callback.
 */
private class NoRippleSkincareModifier(
    private val onSkincareClick: () -> Unit,
) {
    fun Modifier.noRippleClickable(): Modifier = composed {
        val clickScope = rememberCoroutineScope()
        val enabled = remember { mutableStateOf(true) }
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                if (enabled.value) {
                    clickScope.launch {
                        clickCooldown(enabled)
                    }
                }
            }
        )
    }

    /**
     * 点击事件执行部分
     * 主要采用协程的方式实现异步执行
     */
    suspend fun clickCooldown(
        enabled: MutableState<Boolean>,
    ) {
        // 用户不能重复点击
        enabled.value = false
        // 利用协程的异步执行功能，延迟指定时间看看所需异步执行的事件是否执行完成
        clickDebounce()
        enabled.value = true
    }

    /**
     * 执行事件
     */
    suspend fun clickDebounce(
        leastTime: Long = 1000L,
    ) {
        coroutineScope {
            // 启动延迟函数
            val beautyLimitTime = async {
                leastTime(leastTime)
            }
            // 启动主要事件
            val job = async {
                beautyClick()
            }
            beautyLimitTime.await()
            job.await()
        }
    }

    /**
     * 执行事件时的最小延迟时间
     */
    suspend fun leastTime(time: Long) = delay(time)

    private fun beautyClick() {
        onSkincareClick()
    }
}

/**
 * Same cooldown logic, except that the callback is passed down through clickCooldown and
 * clickDebounce as a parameter instead of being read from the field.
 */
private class NoRippleBeautyModifier(
    private val onBeautyClick: () -> Unit,
) {
    fun Modifier.noRippleClickable(): Modifier = composed {
        val clickScope = rememberCoroutineScope()
        val enabled = remember { mutableStateOf(true) }
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                if (enabled.value) {
                    clickScope.launch {
                        // Passes the constructor's onBeautyClick explicitly; the clickCooldown
                        // parameter with the same name shadows the field inside that method.
                        clickCooldown(enabled, onBeautyClick)
                    }
                }
            }
        )
    }

    /**
     * 点击事件执行部分
     * 主要采用协程的方式实现异步执行
     */
    suspend fun clickCooldown(
        enabled: MutableState<Boolean>,
        onBeautyClick: () -> Unit
    ) {
        // 用户不能重复点击
        enabled.value = false
        // 利用协程的异步执行功能，延迟指定时间看看所需异步执行的事件是否执行完成
        clickDebounce(onBeautyClick = onBeautyClick)
        enabled.value = true
    }

    /**
     * 执行事件
     */
    suspend fun clickDebounce(
        onBeautyClick: () -> Unit,
        leastTime: Long = 1000L,
    ) {
        // Same parallel wait as the other classes: the minimum delay and the callback run
        // concurrently.
        coroutineScope {
            // 启动延迟函数
            val beautyLimitTime = async {
                leastTime(leastTime)
            }
            // 启动主要事件
            val job = async {
                beautyClick(onBeautyClick)
            }
            beautyLimitTime.await()
            job.await()
        }
    }

    /**
     * 执行事件时的最小延迟时间
     */
    suspend fun leastTime(time: Long) = delay(time)

    private fun beautyClick(onBeautyClick: () -> Unit) {
        onBeautyClick()
    }
}

/**
 * Takes the screen State and three click callbacks, and renders them as a LazyItemScope extension,
 * so Content can only be called from a lazy list item.
 */
internal class ProductSquareItemContent(
    private val state: ProductSquareViewModel.State,
    private val onCuttingEdgeClick: () -> Unit,
    private val onSkincareClick: () -> Unit,
    private val onBeautyClick: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // IntrinsicSize.Max sets the row height from its tallest child, which is 248 dp here on
        // both sides.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
        ) {
            // Each composition creates a new modifier holder capturing the current callback, and
            // run exposes its member extension noRippleClickable.
            AggressiveRank(
                modifier = Modifier
                    .size(width = 192.dp, height = 248.dp)
                    .then(
                        NoRippleCuttingEdgeModifier(onCuttingEdgeClick).run {
                            Modifier.noRippleClickable()
                        }
                    ),
                homeInfos = state.homeInfos
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The fixed 143×248 dp size already fixes the column height; the two 120 dp cards plus
            // the 8 dp spacer take 248 dp.
            Column(modifier = Modifier.size(143.dp, 248.dp).fillMaxHeight()) {
                ProductRank(
                    modifier = Modifier
                        .size(143.dp, 120.dp)
                        .then(
                            NoRippleSkincareModifier(onSkincareClick).run {
                                Modifier.noRippleClickable()
                            }
                        ),
                    data = state.skincareRank
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The lower card shows cosmeticsRank but is wired to the beauty callback.
                ProductRank(
                    modifier = Modifier
                        .size(143.dp, 120.dp)
                        .then(
                            NoRippleBeautyModifier(onBeautyClick).run {
                                Modifier.noRippleClickable()
                            }
                        ),
                    data = state.cosmeticsRank
                )
            }
        }
    }
}
