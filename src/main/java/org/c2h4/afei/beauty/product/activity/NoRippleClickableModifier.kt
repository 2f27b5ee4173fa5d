package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

internal class NoRippleClickableModifier(private val onShare: () -> Unit) {
    @Composable
    fun Modifier.noRippleClickable(): Modifier {
        // Coroutines launched from this scope are cancelled when this composable leaves the
        // composition.
        val scope = rememberCoroutineScope()
        // Remembered, so the debounce flag survives recomposition.
        val enabled = remember { mutableStateOf(true) }
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null removes the ripple. The remembered interaction source keeps the same
        // instance across recompositions.
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ClickHandler(scope, enabled, onShare)
        )
    }
}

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
