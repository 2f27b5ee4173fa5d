/*
 * Gives the key for a list index by applying key to the element at that index.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

private class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) {
    fun getItemKey(index: Int): Any? {
        return key(items[index])
    }
}
