package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel

/**
 * Composed modifier behind noRippleClickable for a report config.
 *
 * It remembers one CoroutineScope, one boolean gate, and one interaction source without
 * indication. Clicks are ignored while the gate is false, otherwise the gate is turned off, the
 * report task runs together with a minimum delay, and the gate is turned back on.
 */
public class NoRippleClickableModifier(
    private val item: ProductCompositionEfficacyInterpretModel.Infos.Report.ReportConfig,
) {
        @Composable
        public fun Modifier.applyNoRippleClickable(): Modifier {
            // The scope follows the composition, so running report coroutines are cancelled when
            // this modifier leaves it.
            val scope = rememberCoroutineScope()
            // Remembered so the gate survives recomposition. Each use of the modifier gets its own
            // gate, starting enabled.
            val enabled = remember { mutableStateOf(true) }
            val interactionSource = remember { MutableInteractionSource() }

            // indication = null removes the ripple. A new click action is built on each
            // recomposition but shares the same scope and gate.
            return clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = NoRippleClickAction(scope, enabled, item),
            )
        }

    /**
     * Every read and write of the gate goes through these helpers.
     */
    public companion object {
        private fun readEnabled(state: MutableState<Boolean>): Boolean = state.value

        private fun writeEnabled(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        public fun isEnabled(state: MutableState<Boolean>): Boolean = readEnabled(state)

        public fun setEnabled(state: MutableState<Boolean>, value: Boolean) {
            writeEnabled(state, value)
        }
    }
}
