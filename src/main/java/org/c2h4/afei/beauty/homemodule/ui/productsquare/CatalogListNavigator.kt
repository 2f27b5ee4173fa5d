/*
 * Opens the catalog type route and serves as the catalog list's more action.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import org.c2h4.afei.beauty.utils.RouteNavigator

internal object CatalogListNavigator {
    fun navigate() {
        RouteNavigator.navigate("/pdt/catalog/type")
    }
}
