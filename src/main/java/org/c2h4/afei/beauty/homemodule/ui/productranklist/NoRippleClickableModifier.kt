/*
 * Builds click modifiers that show no ripple and ignore repeat taps. Each one remembers an enabled
 * flag and a coroutine scope tied to the composition. The flag is switched off while a click is
 * handled and restored once both the click work and a minimum delay finish. The companion gives
 * read and write access to the flag, so separate click-handler classes can share the same gate.
 * The invoke operator and the top-level extension pass the flag to handler objects, while the
 * member extension runs its onClick inline.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public class  NoRippleClickableModifier internal constructor(
    private val selectTab: (ProductType) -> Unit,
    private val productType: ProductType,
    private val requestClose: () -> Unit,
) {
    @Composable
    internal operator fun invoke(
        modifier: Modifier,
    ): Modifier {
        val scope = rememberCoroutineScope()
        // Remembered per call site, so each modified element has its own gate. The gate survives
        // recomposition but starts again as true when the element leaves and re-enters
        // composition.
        val enabled = remember { mutableStateOf(true) }
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = TabDialogClickHandler(scope, enabled, selectTab, productType, requestClose),
        )
    }

    companion object {
        private fun readEnabled(enabled: MutableState<Boolean>) = enabled.value
        private fun writeEnabled(enabled: MutableState<Boolean>, value: Boolean) {
            enabled.value = value
        }

        fun isEnabled(enabled: MutableState<Boolean>): Boolean{
            return  readEnabled(enabled)
        }

        fun setEnabled(enabled: MutableState<Boolean>, value: Boolean){
            return  writeEnabled(enabled,value)
        }
    }
    /**
     * Declared as a member extension, so it can be called only where a NoRippleClickableModifier
     * instance is in scope. The composed block gives every use site its own scope and flag.
     */
    fun Modifier.noRippleClickable(
        onClick: () -> Unit
    ): Modifier = composed {
        val scope: CoroutineScope = rememberCoroutineScope()
        val enabled: MutableState<Boolean> = remember {mutableStateOf(true)}

        clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
            if (isEnabled(enabled)) {
                scope.launch {
                    setEnabled(enabled, false)
                    // clicks stay disabled until both onClick and at least 1000 ms have passed
                    coroutineScope {
                        val delayJob = async { delay(1000) }
                        // onClick runs as its own async child. If it throws, coroutineScope
                        // cancels the delay and rethrows, so setEnabled(enabled, true) below is
                        // skipped and the flag stays false.
                        val clickJob = async { onClick() }
                        delayJob.await()
                        clickJob.await()
                    }
                    setEnabled(enabled, true)
                }
            }
        }
    }
}

fun Modifier.noRippleClickable(
    viewModel: ProductRankListViewModel,
    title: RankingTab,
): Modifier = composed {

    // ---------- 生命周期感知 ----------
    val scope = rememberCoroutineScope()                 // 用于防抖协程

    // ---------- 防抖按钮状态 ----------
    val buttonEnabled = remember { mutableStateOf(true) } // true=可点击

    // ---------- 自定义点击行为 ----------
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,                               // 无水波纹
        onClick = ClickDebounceLauncher(scope, buttonEnabled, viewModel, title)
    )
}
