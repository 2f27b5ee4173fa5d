/*
 * Wraps a back handler as a plain function object; invoking it simply calls that handler.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

/**
 * 执行屏幕后退
 * @param onBackPressed 返回时调用的处理函数
 */
class ScreenBackAction(private val onBackPressed: () -> Unit) : () -> Unit {

    override fun invoke() {
        onBackPressed.invoke()
    }
}
