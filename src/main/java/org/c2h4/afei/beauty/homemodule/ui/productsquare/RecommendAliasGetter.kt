/*
 * Reads a recommend list's alias and returns an empty string when either the item or its alias is
 * null.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import org.c2h4.afei.beauty.homemodule.model.ProductSquareHomeModel

private object RecommendAliasGetter {
    operator fun invoke(item: ProductSquareHomeModel.HomeInfos.RecommendList?): String {
        return item?.alias.orEmpty()
    }
}
