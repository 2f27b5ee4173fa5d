/*
 * Defaults give no titles, SkinCareTab selected, tab index 0 and no order.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

data class ProductRankListState(
    val titles: List<RankingTab> = emptyList(),
    val selectedTitle: RankingTab = RankingTab.SkinCareTab,
    val header: ProductRankHeader = ProductRankHeader(),
    val selectedTab: Int = 0,
    val order: Int? = null,
)
