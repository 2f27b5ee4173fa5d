/*
 * A consumer of nullable Int values with an empty body.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

object NoOpIntConsumerTwo : (Int?) -> Unit {
    override fun invoke(value: Int?) {
    }
}
