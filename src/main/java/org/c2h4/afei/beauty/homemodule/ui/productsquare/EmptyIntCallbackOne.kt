/*
 * A private callback that ignores its nullable Int argument and does nothing.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

private object EmptyIntCallbackOne : (Int?) -> Unit {
    override fun invoke(uid: Int?) = Unit
}
