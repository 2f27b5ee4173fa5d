/*
 * Wraps a back-press callback as a function object that simply calls it.
 */
package org.c2h4.afei.beauty.product.activity

internal class BackPressedAction(private val onBackPressed: () -> Unit) : (() -> Unit) {
    override fun invoke() {
        onBackPressed()
    }
}
