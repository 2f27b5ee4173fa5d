package org.c2h4.afei.beauty.product.feature.calalog

import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity

/**
 * The closing "related lists" section of a catalog.
 */
data class MoreCatalogModel(
    val title: String,
    val data: List<CatalogListItemEntity>
) : com.chad.library.adapter.base.entity.MultiItemEntity {
    override val itemType: Int get() = 4
}
