/*
 * Calls the detail callback with the entity's uid as text, or null if missing.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity

internal suspend fun catalogDetailClickTask(
    onCatalogDetailClick: (String?) -> Unit,
    entity: CatalogListItemEntity?
) {
    onCatalogDetailClick(entity?.uid?.toString())
}
