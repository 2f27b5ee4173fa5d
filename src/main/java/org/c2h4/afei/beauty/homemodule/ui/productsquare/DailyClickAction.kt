/*
 * Handles a click on a daily item by running its detail callback under a cooldown. While the
 * shared enabled flag is true, it clears the flag, runs the callback with the daily uid next to a
 * one-second delay, and sets the flag again only after both finish.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel

class DailyClickAction(
    private val scope: CoroutineScope,
    private val enabledDelegate: MutableState<Boolean>,
    private val onCatalogDetailClick: (Int?) -> Unit,
    private val daily: ProductSquareHomeModel.HomeInfos.Daily?,
) : Function0<Unit> {
    override fun invoke() {
        // Clicks that arrive while the flag is false are ignored.
        if (enabledDelegate.value) {
            scope.launch {
                // The flag is cleared inside the launched coroutine, and a null daily passes a
                // null uid to the callback.
                enabledDelegate.value = false
                // Keep the click disabled for at least one second while the click handler runs
                coroutineScope {
                    val minimumDelay = async { slowDelayCoroutine(1000L) }
                    val result = async { onCatalogDetailClick(daily?.uid) }
                    minimumDelay.await()
                    result.await()
                }
                // This line runs only when both tasks finish without throwing; otherwise the flag
                // stays false.
                enabledDelegate.value = true
            }
        }
    }
}
