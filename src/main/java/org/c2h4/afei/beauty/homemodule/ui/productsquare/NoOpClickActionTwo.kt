/*
 * A click handler object; calling it changes nothing.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

object NoOpClickActionTwo : () -> Unit {
    override fun invoke() {
    }
}
