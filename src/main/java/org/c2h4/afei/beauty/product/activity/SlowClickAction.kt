/*
 * Throttles a click that shows a composition's image: the shared flag is read, cleared, and
 * written back only after both a one-second delay and the image call finish.
 */
package org.c2h4.afei.beauty.product.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import image.showImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel

class SlowClickAction(private val scope: CoroutineScope,
                      private val enabled: MutableState<Boolean>,
                      private val context: Context,
                      private val comp: ProductCompositionEfficacyInterpretModel.Infos.EfficacyComp.Composition.GroupComp.Comp?):()-> Unit {
        override fun invoke() {
            // A click is ignored while the flag reads false.
            if (NoRippleClickableModifierFactory.readFlag(enabled)) {
                scope.launch {
                    NoRippleClickableModifierFactory.writeFlag(enabled, false)
                    coroutineScope { // 启动一个协程作用域来等待所有任务完成
                        // Both jobs run concurrently, so the flag stays cleared for at least 1000
                        // ms, or longer if showImage takes longer.
                        val delayJob = async { delay(1000L) }
                        // If comp or its imgUrl is null, only the delay runs.
                        val imageJob = async { comp?.imgUrl?.let { context.showImage(it) } }
                        delayJob.await() // 等待上述任务完成
                        imageJob.await()
                    }
                    NoRippleClickableModifierFactory.writeFlag(enabled, true)
                }
            }

    }


}
