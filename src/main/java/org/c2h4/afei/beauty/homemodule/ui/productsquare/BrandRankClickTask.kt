/*
 * Calls the brand rank callback once, inside the caller's coroutine.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

internal suspend fun brandRankClickTask(onBrandRankClick: () -> Unit) {
    onBrandRankClick()
}
