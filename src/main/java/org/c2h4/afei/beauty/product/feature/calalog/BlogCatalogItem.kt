package org.c2h4.afei.beauty.product.feature.calalog

/**
 * One info card of a catalog: the product, its first comment shown as a blog entry, and
 * ready-made display text and colors.
 */
data class BlogCatalogItem(
    val data: ProductCatalogResponse.Infos,
    val contentHtml: CharSequence,
    val comment: Comment?,
    val priceText: String,
    val scoreText: String,
    val ratingFloat: Float,
    val taobaoText: String,
    val taobaoBgColor: Int,
    val taobaoSubBgColor: Int,
    val rateCountText: String
) : com.chad.library.adapter.base.entity.MultiItemEntity {
    override val itemType: Int get() = 3
}
