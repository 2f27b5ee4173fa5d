/*
 * A stateless click action object with an empty invoke body.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

object NoOpClickActionSix : () -> Unit {
    override fun invoke() {
    }
}
