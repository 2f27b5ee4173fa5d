/*
 * Builds a clickable modifier without a ripple that toggles a caller-owned isExpand state through
 * a chain of coroutine steps. The companion's helpers read and write any boolean state and are
 * used for both the enabled gate and the expand flag.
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

internal class NoRippleClickable(
    private val isExpand: MutableState<Boolean>,
) {
    @Composable
    fun Modifier.noRippleClickable(): Modifier {
        val coroutineScope = rememberCoroutineScope()
        // Remembered so the gate survives recomposition, and starts true so the first click is
        // accepted.
        val enabled = remember { mutableStateOf(true) }
        val interactionSource = remember { MutableInteractionSource() }
        // Setting indication to null removes the ripple; ClickAction gets the remembered scope and
        // gate, so every click shares them.
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ClickAction(coroutineScope, enabled, isExpand)
        )
    }

    companion object {
        fun isExpanded(enabled: MutableState<Boolean>) = enabled.read()

        fun setExpanded(enabled: MutableState<Boolean>, value: Boolean) = enabled.write(value)

        private fun MutableState<Boolean>.read() = value

        private fun MutableState<Boolean>.write(value: Boolean) {
            this.value = value
        }
    }
}
