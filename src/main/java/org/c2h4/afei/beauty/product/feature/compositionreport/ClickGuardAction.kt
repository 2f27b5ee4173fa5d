/*
 * Acts as a click handler that opens the composition detail page for one ingredient entry and
 * blocks repeat clicks for at least one second. invoke launches a coroutine on the given scope.
 * That coroutine sets the shared enabled flag to false, runs the navigation and a 1000 ms delay
 * side by side, and then sets the flag back to true.
 */
package org.c2h4.afei.beauty.product.feature.compositionreport

import androidx.compose.runtime.MutableState
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.product.model.PdtCompositionModel

class ClickGuardAction(
    private val coroutineScope: CoroutineScope,
    private val enabledDelegate: MutableState<Boolean>,
    private val cpt: PdtCompositionModel.Table.SubTable.Group.Cpt,
) : () -> Unit {
    override fun invoke() {
        // Clicks that arrive while the flag is false are dropped, so a second tap during the guard
        // window does nothing.
        if (!enabledDelegate.value) return
        coroutineScope.launch {
            DisableWhileRunningCoroutine(enabledDelegate, cpt).run()
        }
    }

    class DisableWhileRunningCoroutine(
        private val enabledDelegate: MutableState<Boolean>,
        private val cpt: PdtCompositionModel.Table.SubTable.Group.Cpt,
    ) {
        suspend fun run() {
            enabledDelegate.value = false
            // The flag stays false for whichever of the two tasks takes longer. Navigation is a
            // plain, non-suspending call, so the wait is about the 1000 ms delay.
            ParallelDelayAndOpenCoroutine(1000, cpt).run()
            enabledDelegate.value = true
        }

        class ParallelDelayAndOpenCoroutine(
            private val leastTime: Long,
            private val cpt: PdtCompositionModel.Table.SubTable.Group.Cpt,
        ) {
            suspend fun run() {
                // coroutineScope returns only after both child tasks finish, so the flag is not
                // restored early.
                coroutineScope {
                    val delayTask = async { MinimumDelayCoroutine(leastTime).run() }
                    val openTask = async { OpenCompositionDetailCoroutine(cpt).run() }

                    delayTask.await()
                    openTask.await()
                }
            }

            class OpenCompositionDetailCoroutine(
                private val cpt: PdtCompositionModel.Table.SubTable.Group.Cpt,
            ) {
                fun run() {
                    // Passes the entry's uid under the key cid to the detail route.
                    ARouter.getInstance().build("/pdt/composition/detail").withInt("cid", cpt.uid).navigation()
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
