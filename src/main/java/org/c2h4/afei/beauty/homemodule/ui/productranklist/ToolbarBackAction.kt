/*
 * A function-object wrapper whose invoke passes the call straight to the given back handler and
 * does nothing else.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

/**
 * Toolbar 上方的返回按钮执行的后退动作
 * 参数：1. 返回箭头点击后调用的处理函数
 */
internal class ToolbarBackAction(
    private val onBackPressed: () -> Unit
) : () -> Unit {
    override fun invoke() = onBackPressed()
}
