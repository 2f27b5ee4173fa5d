/*
 * Runs picture creation from a click while blocking repeat clicks. The shared enabled flag is
 * checked and cleared through NoRippleClickableModifier before a coroutine starts. A one-second
 * delay and the view model call then run concurrently, and the flag is set back to true once both
 * have finished.
 */
package org.c2h4.afei.beauty.product.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.product.viewmodel.CompositionReportViewModel

class ClickCooldownAction(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val viewModel: CompositionReportViewModel
) : () -> Unit {
    // Ignores further clicks until the action has finished and at least one second has passed.
    override fun invoke() {
        if (NoRippleClickableModifier.isEnabled(enabled)) {
            scope.launch {
                NoRippleClickableModifier.setEnabled(enabled, false)
                coroutineScope {
                    // Both jobs start together, so clicks stay off for the longer of the two. For
                    // example, a 300 ms picture creation still keeps clicks off for a full second.
                    val delayJob = async { delay(1000) }
                    val pictureJob = async { viewModel.onCreatePictureClick() }
                    delayJob.await()
                    pictureJob.await()
                }
                NoRippleClickableModifier.setEnabled(enabled, true)
            }
        }
    }
}
