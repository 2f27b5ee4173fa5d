/*
 * Click handler that ignores taps while the shared enabled flag is false. Otherwise it clears the
 * flag, runs onAdoptCat(true) alongside a one-second delay, and sets the flag back to true once
 * both have finished.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClickLaunchAction(
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val onAdoptCat: (Boolean) -> Unit,
) : (() -> Unit) {
    override operator fun invoke() {
        if (enabled.value) {
            scope.launch {
                enabled.value = false
                // Runs the action while keeping the click disabled for at least 1000 ms.
                coroutineScope {
                    // Both jobs start together, so the flag stays false for the longer of 1000 ms
                    // and the action's run time; for example, a 300 ms action still keeps clicks
                    // blocked for 1000 ms.
                    val delayJob = async{delay(1000)}
                    val adoptCatJob = async{onAdoptCat(true)}
                    delayJob.await()
                    adoptCatJob.await()
                }
                enabled.value = true
            }
        }
    }
}
