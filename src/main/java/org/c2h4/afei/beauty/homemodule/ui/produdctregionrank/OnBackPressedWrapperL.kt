package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

/**
 * 封装 onBackPressed 回调。
 *
 * @property onBackPressed 实际执行的回调逻辑。
 */
internal class OnBackPressedWrapperL(private val onBackPressed: () -> Unit) : () -> Unit {
    /**
     * Forwards every call to the wrapped callback with no guard, so each invocation runs it.
     */
    override fun invoke() {
        onBackPressed()
    }
}
