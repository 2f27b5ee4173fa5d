/*
 * Debounces a tag click. A Compose MutableState flag shared with the caller gates invoke;
 * accepting a click clears it, and it is restored only after onTagClick and a 1000 ms delay both
 * complete, so the tag's id reaches the callback at most once per second.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel

class GeneralTagClickLambda(
    private val scope: CoroutineScope,
    private val enabledState: MutableState<Boolean>,
    private val onTagClick: (String?) -> Unit,
    private val tag: ProductSquareHomeModel.HomeInfos.ListLibrary.GeneralTag?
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
                // A null tag or null uid passes null to the callback; a uid of 42 passes "42".
                val tagClickJob = async { onTagClick(tag?.uid?.toString()) }
                delayJob.await()
                tagClickJob.await()
            }

            enabledState.value = true
        }
    }
}
