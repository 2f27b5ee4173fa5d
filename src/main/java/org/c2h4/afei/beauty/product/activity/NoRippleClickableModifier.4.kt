package org.c2h4.afei.beauty.product.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class NoRippleClickableModifier(
    private val selectedIndex: Int,
    private val index: Int,
    private val onSelectIndex: (Int) -> Unit,
) {

    @Composable
    fun Modifier.noRippleClickable(): Modifier {
        val scope = rememberCoroutineScope()
        // Remembered so the lock survives recomposition; a new lock starts only when this modifier
        // re-enters composition.
        val enabled = remember { mutableStateOf(true) }
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null suppresses the ripple while keeping normal click handling.
        return clickable(
            interactionSource = interactionSource,
            indication = null,
        ) {
            if (enabled.value) {
                scope.launch {
                    // Further clicks are ignored until both the minimum delay and the action have finished.
                    enabled.value = false
                    coroutineScope {
                        // Both run concurrently, so clicks stay locked for the longer of the two,
                        // e.g. a 300 ms selection still blocks for 1000 ms.
                        val delay = async { delay(timeMillis = 1000) }
                        // Tapping the already selected index calls nothing but still locks clicks
                        // for 1000 ms.
                        val task = async { if (index != selectedIndex) onSelectIndex(index) }
                        delay.await()
                        task.await()
                    }
                    enabled.value = true
                }
            }
        }
    }
}
