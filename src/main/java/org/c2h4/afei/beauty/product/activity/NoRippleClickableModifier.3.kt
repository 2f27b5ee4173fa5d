package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel

/**
 * Ignores repeat taps until one second has passed and compNavigationCoroutine(comp) has returned.
 */
class NoRippleClickableModifier(private val comp: ProductCompositionEfficacyInterpretModel.Infos.EfficacyComp.Composition.GroupComp.Comp?) {

    companion object {
        fun isEnabled(enabled: MutableState<Boolean>) = getEnabledState(enabled)
        fun setEnabled(enabled: MutableState<Boolean>, value: Boolean) = setEnabledState(enabled, value)

        private fun getEnabledState(enabled: MutableState<Boolean>): Boolean = enabled.value

        private fun setEnabledState(enabled: MutableState<Boolean>, value: Boolean) {
            enabled.value = value
        }
    }

    @Composable
    fun Modifier.noRippleClickable(): Modifier {
        val scope = rememberCoroutineScope() // 捕获当前的协程作用域
        // Remembered per call site, so each element gets its own lock.
        val enabled = remember { mutableStateOf(true) }
        val interactionSource = remember { MutableInteractionSource() }
        return this.clickable(interactionSource = interactionSource, indication = null, onClick = {
            if (isEnabled(enabled)) {
                scope.launch {
                    // Cleared first so taps arriving during the wait fail the isEnabled check.
                    setEnabled(enabled, false)
                    // Returns only after both children finish, so the lock lasts max(1000 ms, call
                    // time), e.g. 1000 ms for a 300 ms call.
                    coroutineScope { // 启动一个协程作用域来等待所有任务完成
                        val job1 = async { delay(1000L) }
                        val job2 = async { compNavigationCoroutine(comp) }
                        job1.await() // 等待上述任务完成
                        job2.await()
                    }
                    setEnabled(enabled, true)
                }
            }
        })
    }
}
