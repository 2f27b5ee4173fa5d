package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.runtime.MutableState
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity

// Keeps clicks disabled until the action and the minimum delay have both finished.
internal suspend fun catalogClickCooldownTask(
    enabledState: MutableState<Boolean>,
    onCatalogDetailClick: (String?) -> Unit,
    entity: CatalogListItemEntity?
) {
    // Cleared before the click work starts, so callers checking this flag skip repeat taps.
    enabledState.value = false
    catalogClickAsyncTask(
        leastTime = 1000L,
        onCatalogDetailClick = onCatalogDetailClick,
        entity = entity
    )
    // Restored only after the detail click and the 1000 ms minimum delay have both finished.
    enabledState.value = true
}
