/*
 * Maps every item to a null key, whatever the input is.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

private object NullItemKeyMapper {
    operator fun invoke(item: Any?): Any? = null
}
