/*
 * It ignores any Int or null passed in, with no effect.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

object NoOpIntConsumerThree : (Int?) -> Unit {
    override fun invoke(value: Int?) {
    }
}
