/*
 * Acts as a click handler that shows the safety index tip dialog and ignores further clicks for at
 * least one second. invoke launches a coroutine that sets the shared enabled flag to false. It
 * then runs the dialog call alongside a 1000 ms delay and sets the flag to true once both finish.
 */
package org.c2h4.afei.beauty.product.feature.compositionreport

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.utils.WebDialogLauncher

class SafetyIndexTipClickGuardAction(
    private val coroutineScope: CoroutineScope,
    private val enabledDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Taps while the flag is false return without launching anything.
        if (!enabledDelegate.value) return
        coroutineScope.launch {
            DisableWhileRunningCoroutine(enabledDelegate).run()
        }
    }

    class DisableWhileRunningCoroutine(private val enabledDelegate: MutableState<Boolean>) {
        suspend fun run() {
            enabledDelegate.value = false
            // 1000 is the minimum guard time in milliseconds, handed to the delay task.
            ParallelDelayAndTipCoroutine(1000).run()
            enabledDelegate.value = true
        }

        class ParallelDelayAndTipCoroutine(
            private val leastTime: Long
        ) {
            suspend fun run() {
                // The scope waits for both the delay and the tip before run returns.
                coroutineScope {
                    val delayTask = async { MinimumDelayCoroutine(leastTime).run() }
                    val tipTask = async { ShowSafetyIndexTipCoroutine().run() }

                    delayTask.await()
                    tipTask.await()
                }
            }

            class ShowSafetyIndexTipCoroutine {
                fun run() {
                    // This runs inside async, but as a plain function it finishes long before the
                    // delay ends.
                    WebDialogLauncher.showSafetyIndexTip()
                }
            }

            class MinimumDelayCoroutine(private val leastTime: Long) {
                suspend fun run() {
                    delay(leastTime)
                }

            }
        }

    }
}
