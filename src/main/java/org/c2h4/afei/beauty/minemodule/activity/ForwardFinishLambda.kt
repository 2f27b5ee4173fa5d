/*
 * Wraps a callback as a no-argument function that simply calls it when invoked.
 */
package org.c2h4.afei.beauty.minemodule.activity

internal class ForwardFinishLambda(private val onFinish: () -> Unit): Function0<Unit> {
    override fun invoke() {
        onFinish.invoke()
    }
}
