/*
 * Builds Compose click modifiers with no ripple indication, gating repeated taps with a boolean
 * state. The constructor used decides the click: a report config is kept for
 * applyNoRippleClickable, while a composition or an index pair becomes a suspend task for
 * noRippleClickable. The primary constructor leaves only the share callback. Each modifier
 * remembers its own coroutine scope, gate and interaction source, so the gate persists across
 * recompositions at the same call site. A click that passes the gate closes it, runs the work
 * alongside a one-second delay, and reopens it once both finish.
 */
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

internal class NoRippleClickableModifier(private val onShare: () -> Unit) {
    /**
     * Set only by the report-config constructor; applyNoRippleClickable dereferences it with !!,
     * so calling that on any other instance throws NullPointerException.
     */
    private var item: ProductCompositionEfficacyInterpretModel.Infos.Report.ReportConfig? = null
    /**
     * Null for the primary and report-config constructors, which makes noRippleClickable fall back
     * to ClickHandler with onShare.
     */
    private var task: (suspend () -> Unit)? = null

    /**
     * Composed modifier behind noRippleClickable for a report config.
     *
     * It remembers one CoroutineScope, one boolean gate, and one interaction source without
     * indication. Clicks are ignored while the gate is false, otherwise the gate is turned off, the
     * report task runs together with a minimum delay, and the gate is turned back on.
     */
    constructor(item: ProductCompositionEfficacyInterpretModel.Infos.Report.ReportConfig) : this({}) {
        this.item = item
    }

    constructor(comp: ProductCompositionEfficacyInterpretModel.Infos.EfficacyComp.Composition.GroupComp.Comp?) : this({}) {
        task = { compNavigationCoroutine(comp) }
    }

    constructor(selectedIndex: Int, index: Int, onSelectIndex: (Int) -> Unit) : this({}) {
        // With selectedIndex 2, clicking index 2 does nothing and clicking index 3 calls
        // onSelectIndex(3).
        task = { if (index != selectedIndex) onSelectIndex(index) }
    }

    @Composable
    public fun Modifier.applyNoRippleClickable(): Modifier {
        val scope = rememberCoroutineScope()
        // Remembered so the gate keeps its value across recompositions instead of resetting to
        // true.
        val enabled = remember { mutableStateOf(true) }
        val interactionSource = remember { MutableInteractionSource() }

        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NoRippleClickAction(scope, enabled, item!!),
        )
    }

    @Composable
    fun Modifier.noRippleClickable(): Modifier {
        val scope = rememberCoroutineScope()
        val enabled = remember { mutableStateOf(true) }
        val interactionSource = remember { MutableInteractionSource() }
        // The elvis return uses the debounced share path when no task was set; the secondary
        // constructors pass an empty onShare, so that path does nothing for them.
        val task = task ?: return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ClickHandler(scope, enabled, onShare)
        )
        return this.clickable(interactionSource = interactionSource, indication = null, onClick = {
            if (isEnabled(enabled)) {
                scope.launch {
                    setEnabled(enabled, false)
                    coroutineScope { // 启动一个协程作用域来等待所有任务完成
                        // Both jobs start before either is awaited, so they run concurrently; a
                        // 300 ms task reopens the gate after about 1000 ms, and a 1500 ms task
                        // after about 1500 ms.
                        val delayJob = async { delay(1000L) }
                        val taskJob = async { task() }
                        delayJob.await() // 等待上述任务完成
                        taskJob.await()
                    }
                    setEnabled(enabled, true)
                }
            }
        })
    }

    public companion object {
        private fun readEnabled(state: MutableState<Boolean>): Boolean = state.value

        private fun writeEnabled(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        /**
         * Used by the click lambda above to read and write the gate through the companion.
         */
        public fun isEnabled(state: MutableState<Boolean>): Boolean = readEnabled(state)

        public fun setEnabled(state: MutableState<Boolean>, value: Boolean) {
            writeEnabled(state, value)
        }
    }
}

/**
 * Extension forms of the same gate access, used by ClickHandler and EnableDebounceCoroutine.
 */
internal fun MutableState<Boolean>.isEnabled(): Boolean {
    return getEnabledValue(this)
}

internal fun MutableState<Boolean>.setEnabled(enabled: Boolean) {
    setEnabledValue(this, enabled)
}

private fun getEnabledValue(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setEnabledValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
