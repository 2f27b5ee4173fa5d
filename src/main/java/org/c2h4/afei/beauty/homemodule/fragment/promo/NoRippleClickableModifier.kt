/*
 * Makes a composable clickable with no ripple and blocks repeat clicks: each accepted click turns
 * off a remembered flag, runs the fragment's promo handler alongside a one-second delay, then
 * turns the flag back on.
 */
package org.c2h4.afei.beauty.homemodule.fragment.promo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoRippleClickableModifier(
    private val fragment: HomePromoFragment,
    private val promoState: State<PromoViewModel.PromoState>,
) {
    @Composable
    fun noRippleClickable(composableModifier: Modifier): Modifier {
        val scope = rememberCoroutineScope()
        // Remembered so the flag survives recomposition; re-creating it would re-enable clicks
        // while a click is still being handled.
        val enabled = remember { mutableStateOf(true) }
        val interactionSource = remember { MutableInteractionSource() }

        // Setting indication to null is what removes the ripple.
        return composableModifier.clickable(
            interactionSource = interactionSource,
            indication = null,
        ) {
            if (!enabled.isEnabled()) return@clickable
            scope.launch {
                enabled.setEnabled(false)
                // Clicks stay disabled until both the minimum delay and the promo update have finished.
                coroutineScope {
                    // For example, a 300 ms handler keeps clicks off for 1000 ms, while a 2500 ms
                    // handler keeps them off for 2500 ms.
                    val delayJob = async { delay(1000L) }
                    // promoState.value is read when this job runs, not when the modifier was
                    // composed.
                    val promoClickJob = async { fragment.onPromoClicked(promoState.value) }
                    delayJob.await()
                    promoClickJob.await()
                }
                enabled.setEnabled(true)
            }
        }
    }

    /**
     * These helpers only read and write the state's value.
     */
    private fun MutableState<Boolean>.isEnabled(): Boolean = read()

    private fun MutableState<Boolean>.setEnabled(value: Boolean) = write(value)

    private fun MutableState<Boolean>.read(): Boolean = this.value

    private fun MutableState<Boolean>.write(value: Boolean) {
        this.value = value
    }
}
