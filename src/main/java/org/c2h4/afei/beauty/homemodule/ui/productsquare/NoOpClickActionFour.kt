/*
 * An empty no-argument action; invoking it has no effect.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

object NoOpClickActionFour : () -> Unit {
    override fun invoke() {
    }
}
