package org.c2h4.afei.beauty.product.feature.calalog

/**
 * A loaded catalog: its title, subtitle and the rows of the list.
 */
data class ProductCatalogModel(
    val title: String,
    val subtitle: String,
    val items: List<Any>
)
