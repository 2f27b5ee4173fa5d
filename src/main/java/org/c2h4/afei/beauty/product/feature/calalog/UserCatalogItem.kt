/*
 * Bundles a catalog product's info, comments, danmakus and preformatted texts, colors and rating
 * as one entry of a multi-type list.
 */
package org.c2h4.afei.beauty.product.feature.calalog

data class UserCatalogItem(
    val info: ProductCatalogResponse.Infos,
    val comments: List<Comment>,
    val danmakus: List<DanmakuItem>,
    val priceText: String,
    val scoreText: String,
    val ratingFloat: Float,
    val backNumText: String,
    val taobaoText: String,
    val taobaoBgColor: Int,
    val taobaoSubBgColor: Int,
    val rateCountText: String
) : com.chad.library.adapter.base.entity.MultiItemEntity {
    /**
     * Fixed type 2 selects this entry's layout.
     */
    override val itemType: Int get() = 2
}
