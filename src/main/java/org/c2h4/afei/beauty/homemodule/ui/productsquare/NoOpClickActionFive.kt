/*
 * A click action that does nothing when invoked, for slots that require a handler.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

object NoOpClickActionFive : () -> Unit {
    override fun invoke() {
    }
}
