/*
 * Wraps the click callback as a suspend call so that AsyncClickCoroutine can run it inside async.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

internal class MoreClickCoroutine(
    private val onMoreClick: () -> Unit,
) {
    suspend operator fun invoke() {
        onMoreClick()
    }
}
