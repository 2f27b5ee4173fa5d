/*
 * Gives the content type for a list index by applying contentType to the item at that index.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

private class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) {
    fun getItemContentType(index: Int): Any? {
        return contentType(items[index])
    }
}
