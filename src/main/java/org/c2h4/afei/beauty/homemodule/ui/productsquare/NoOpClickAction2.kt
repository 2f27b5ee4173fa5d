/*
 * A no-argument click action whose invoke does nothing.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

object NoOpClickAction2 : () -> Unit {
    override fun invoke() {
    }
}
