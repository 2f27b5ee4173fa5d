package org.c2h4.afei.beauty.product.feature.calalog

/**
 * A full-width picture row of a catalog, padded by marginTop and marginBottom pixels.
 */
data class ImageCatalogItem(
    val imgUrl: String?,
    val marginTop: Int,
    val marginBottom: Int
) : com.chad.library.adapter.base.entity.MultiItemEntity {
    override val itemType: Int get() = 1
}
