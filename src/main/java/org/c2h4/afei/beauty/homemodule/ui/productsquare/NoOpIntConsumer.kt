/*
 * A callback taking a nullable Int that ignores its argument entirely.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

object NoOpIntConsumer : (Int?) -> Unit {
    override fun invoke(value: Int?) {
    }
}
