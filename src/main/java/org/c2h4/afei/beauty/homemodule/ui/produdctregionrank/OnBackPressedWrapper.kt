/*
 * Wraps a back-press lambda as a function object that forwards each call unchanged.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

/**
 * 封装 onBackPressed 回调。
 */
internal class OnBackPressedWrapper(private val onBackPressed: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackPressed()
    }
}
