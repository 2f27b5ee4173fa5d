/*
 * Turns a lambda that gives a content type per product into a lookup by index over a fixed list.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

internal class ItemContentTypeFunction(
    private val contentType: (ProductType) -> Any?,
    private val items: List<ProductType>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
