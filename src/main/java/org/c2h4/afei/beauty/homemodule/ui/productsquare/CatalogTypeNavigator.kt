/*
 * Opens the catalog type route, the same one that CatalogListNavigator opens.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import org.c2h4.afei.beauty.utils.RouteNavigator

internal object CatalogTypeNavigator {
    fun navigate() {
        RouteNavigator.navigate("/pdt/catalog/type")
    }
}
