/*
 * Makes a recommend-list click a no-argument function that passes the item's uid to onTagClick.
 * When data is null, the callback gets null. A shared MutableState<Boolean> is cleared for the
 * duration of the click and set again once both the callback and a 1000 ms delay complete.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel

class RecommendClickAction(
    private val coroutineScope: CoroutineScope,
    private val enabled: MutableState<Boolean>,
    private val onTagClick: (Int?) -> Unit,
    private val data: ProductSquareHomeModel.HomeInfos.RecommendList?
) : () -> Unit {
    override fun invoke() {
        // A false flag means an earlier click is still in progress, so this call does nothing.
        if (!enabled.value) return
        // Blocks further clicks until the callback has run and at least 1000 ms have passed.
        coroutineScope.launch {
            enabled.value = false
            coroutineScope {
                val leastTime = async { delay(1000L) }
                val clickTask = async { onTagClick(data?.uid) }
                // The flag is set again only after the slower task finishes, so it is never before
                // 1000 ms.
                leastTime.await()
                clickTask.await()
            }
            enabled.value = true
        }
    }
}
