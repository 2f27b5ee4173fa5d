package org.c2h4.afei.beauty.homemodule.ui.productsquare

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity

// Runs the click action alongside a minimum delay and finishes when both are done.
internal suspend fun catalogClickAsyncTask(
    leastTime: Long,
    onCatalogDetailClick: (String?) -> Unit,
    entity: CatalogListItemEntity?
) {
    // Both jobs run together; coroutineScope returns only when both finish, and one failing
    // cancels the other.
    coroutineScope {
        val delayJob = async { catalogDelayTask(leastTime) }
        val detailJob = async { catalogDetailClickTask(onCatalogDetailClick, entity) }
        // The overall time is at least leastTime, even when the detail callback returns at once.
        delayJob.await()
        detailJob.await()
    }
}
