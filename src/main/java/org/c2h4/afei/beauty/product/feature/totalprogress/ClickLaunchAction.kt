/*
 * Makes a click handler that works only while the shared enabled flag is true; a click launches a
 * coroutine on the given scope. That coroutine clears the flag, runs a one-second delay and the
 * detail navigation side by side, and sets the flag back after both complete.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel
import org.c2h4.afei.beauty.utils.RouteNavigator

// Ignores further clicks until both the minimum wait and the navigation have finished.
class ClickLaunchAction
    (
    private val scope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val data: PdtAskInterpretTotalProgressModel.ProdInfo?
) : () -> Unit {
    override fun invoke() {
        if (enabled.value) {
            scope.launch {
                enabled.value = false
                val leastTime = 1000L
                coroutineScope {
                    val delayJob = async {
                        delay(leastTime)
                    }
                    // When data is null, the detail route gets uid 0.
                    val navigateJob = async {
                        RouteNavigator.navigateWithBuilder("/pdt/detail") {
                            withInt(
                                "uid",
                                data?.uid ?: 0
                            )
                        }
                    }
                    // Awaiting both keeps clicks locked for the longer of the two, so navigation
                    // that takes 200 ms still locks clicks for 1000 ms.
                    delayJob.await()
                    navigateJob.await()
                }
                // Reached only after coroutineScope returns, which is after both child jobs have
                // ended.
                enabled.value = true
            }
        }
    }

}
