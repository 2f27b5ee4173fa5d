/*
 * A nullable-Int consumer whose invoke discards the value and does nothing.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

object NoOpIntConsumerFive : (Int?) -> Unit {
    override fun invoke(value: Int?) {
    }
}
