/*
 * Handles a click on a catalog list item. While the shared flag is true, it launches
 * catalogClickCooldownTask in the given scope with the flag, the item and the detail callback.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity

class DailyFormClickAction(
    private val scope: CoroutineScope,
    private val enabledDelegate: MutableState<Boolean>,
    private val onCatalogDetailClick: (Int) -> Unit,
    private val data: CatalogListItemEntity,
) : Function0<Unit> {
    override fun invoke() {
        if (enabledDelegate.value) {
            // This adapts the Int callback so that a null uid reaches it as 0.
            scope.launch { catalogClickCooldownTask(enabledDelegate, { uid -> onCatalogDetailClick(uid?.toInt() ?: 0) }, data) }
        }
    }
}
