/*
 * Makes a tap open the product's detail page with no ripple, then ignores further taps until the
 * routing call and a one-second wait have both finished. The enabled flag is remembered per
 * composition and cleared inside the launched coroutine. It is set back only after the inner
 * coroutineScope returns, so that scope sets how long the lockout lasts.
 */
package org.c2h4.afei.beauty.homemodule.ui.hotproductrank

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.model.CuttingEdgeModel

class NoRippleClickableModifier(
    private val product: CuttingEdgeModel.Product
) {
    @Composable
    fun Modifier.noRippleClickable(): Modifier {
        val coroutineScope = rememberCoroutineScope()

        // 用于控制防抖过程中的可点击状态
        val enabled = remember { mutableStateOf(true) } // 默认是可以点击

        // 创建一个 MutableInteractionSource
        val interactionSource = remember { MutableInteractionSource() }

        // Passing indication = null is what removes the ripple; the interaction source is
        // remembered so the same instance serves every recomposition.
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                // 防抖实现：只允许在 enabled 为 true 时执行点击动作
                if (enabled.value) {
                    coroutineScope.launch {
                        // 设置为禁用状态，防止连续点击
                        enabled.value = false

                        coroutineScope {
                            // 至少等待 1000 毫秒
                            val delayJob = async {
                                delay(1000L)
                            }

                            // Runs alongside the delay; with a null prodUid nothing is routed, yet
                            // the tap still locks clicking for the full second.
                            val navigateJob = async {
                                // 执行路由跳转
                                product.prodUid?.let {
                                    ARouter
                                        .getInstance()
                                        .build("/pdt/detail")
                                        .withInt("uid", it)
                                        .navigation()
                                }
                            }

                            // 等待延时和跳转都完成
                            delayJob.await()
                            // The lockout lasts as long as the slower of the two jobs: routing
                            // that returns after 0.2 s re-enables at 1 s, routing that takes 1.5 s
                            // re-enables at 1.5 s.
                            navigateJob.await()
                        }

                        // 恢复点击状态，允许进行下一次点击
                        enabled.value = true
                    }
                }
            }
        )
    }
}
