/*
 * A no-argument function object that performs no work when called.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

object NoOpClickActionThree : () -> Unit {
    override fun invoke() {
    }
}
