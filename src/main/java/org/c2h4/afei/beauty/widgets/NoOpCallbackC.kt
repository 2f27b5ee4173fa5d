/*
 * Private singleton function object whose invoke does nothing and returns Unit.
 */
package org.c2h4.afei.beauty.widgets

private object NoOpCallbackC : () -> Unit {
    override fun invoke() {
        // 空操作
    }
}
