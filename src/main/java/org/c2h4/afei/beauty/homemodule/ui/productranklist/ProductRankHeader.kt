/*
 * Holds a ranking header's description text and its list of product types.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

data class ProductRankHeader(
    val desc: String = "",
    val typeList: List<ProductType> = listOf()
)
