/*
 * Makes an element clickable without a ripple and throttles its clicks. noRippleClickable
 * remembers a coroutine scope, an enabled flag and an interaction source across recompositions,
 * and passes a click lambda to clickable with no indication. Each accepted click launches a
 * coroutine that clears the flag, runs the callback beside a one-second delay, then restores the
 * flag.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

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

class NoRippleClickableModifier(private val onCuttingEdgeClick: () -> Unit) {
    companion object {
        private fun MutableState<Boolean>.isEnabled() = this.value
        private fun MutableState<Boolean>.setEnabled(enabled: Boolean) = run { this.value = enabled }
    }
    @Composable
    fun noRippleClickable(modifier: Modifier): Modifier {
        val scope = rememberCoroutineScope()
        // Remembered per call site, so each element using this modifier has its own gate.
        val enabled = remember {
            mutableStateOf(true)
        }
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(interactionSource = interactionSource, indication = null) {
            // Further clicks are ignored until the handler has run and at least one second has passed.
            if (enabled.isEnabled()) {
                scope.launch {
                    enabled.setEnabled(false)
                    // Waits for both children, so clicks stay blocked for the longer of the two: a
                    // 300 ms callback gives 1000 ms, and a 1500 ms one gives 1500 ms.
                    coroutineScope {
                        val delayJob = async {
                            delay(1000L)
                        }
                        val cuttingEdgeClickJob = async {
                            onCuttingEdgeClick()
                        }
                        delayJob.await()
                        cuttingEdgeClickJob.await()
                    }
                    enabled.setEnabled(true)
                }
            }
        }
    }
}
