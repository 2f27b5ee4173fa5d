/*
 * Gates an image-tag click: invoke does nothing while enabledState is false. Otherwise it clears
 * the flag, runs onTagClick with the item's uid as a string alongside a 1000 ms delay, and sets
 * the flag true once both finish.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel

class ImgTagClickLambda(
    private val scope: CoroutineScope,
    private val enabledState: MutableState<Boolean>,
    private val onTagClick: (String?) -> Unit,
    private val item: ProductSquareHomeModel.HomeInfos.ListLibrary.ImgTag?
) : () -> Unit {
    override fun invoke() {
        if (!enabledState.value) {
            return
        }

        scope.launch {
            enabledState.value = false

            // 在协程作用域中处理点击事件
            coroutineScope {
                // 等待协程完成
                val delayJob = async { delay(1000) }
                // If the item or its uid is null, the callback gets null instead of an id string.
                val tagClickJob = async { onTagClick(item?.uid?.toString()) }
                delayJob.await()
                tagClickJob.await()
            }

            enabledState.value = true
        }
    }
}
