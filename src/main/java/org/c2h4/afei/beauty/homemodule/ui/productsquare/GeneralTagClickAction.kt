/*
 * Turns a general tag click into a no-argument function that passes the tag's uid to onTagClick. A
 * shared MutableState<Boolean> gates repeat clicks. Each accepted call launches a coroutine on the
 * given scope that clears the flag, runs the callback alongside a 1000 ms delay, and then sets the
 * flag again.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel

class GeneralTagClickAction(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val onTagClick: (Int?) -> Unit,
    private val tag: ProductSquareHomeModel.HomeInfos.ListLibrary.GeneralTag
) : () -> Unit {
    override fun invoke() {
        // While the shared flag is false, the click is dropped.
        if (!enabled.value) return
        // Blocks further clicks until the callback has run and at least 1000 ms have passed.
        coroutineScope.launch {
            enabled.value = false
            coroutineScope {
                val leastTime = async { delay(1000L) }
                val clickTask = async { onTagClick(tag.uid) }
                // Both tasks are awaited, so the flag returns after the longer one. A 300 ms
                // callback still keeps clicks blocked for 1000 ms.
                leastTime.await()
                clickTask.await()
            }
            enabled.value = true
        }
    }
}
