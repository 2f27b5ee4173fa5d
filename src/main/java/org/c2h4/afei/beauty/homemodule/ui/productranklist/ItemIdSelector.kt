/*
 * Maps a ListItem to its key, returned as an untyped Any.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

internal object ItemIdSelector : (ListItem) -> Any {
    override fun invoke(item: ListItem): Any = item.key
}
