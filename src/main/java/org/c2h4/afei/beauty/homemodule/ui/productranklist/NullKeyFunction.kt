/*
 * Key function that returns null for every product type.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

internal object NullKeyFunction : (ProductType) -> Any? {
    override fun invoke(item: ProductType) = null
}
