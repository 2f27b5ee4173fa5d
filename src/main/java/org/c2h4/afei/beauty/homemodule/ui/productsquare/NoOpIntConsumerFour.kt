/*
 * A function object accepting a nullable Int and performing no action.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

object NoOpIntConsumerFour : (Int?) -> Unit {
    override fun invoke(value: Int?) {
    }
}
