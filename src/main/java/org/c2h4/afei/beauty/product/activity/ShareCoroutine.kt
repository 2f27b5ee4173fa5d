/*
 * Invokes the share callback directly within whichever coroutine calls run.
 */
package org.c2h4.afei.beauty.product.activity

internal class ShareCoroutine(private val onShare: () -> Unit) {
    fun run() {
        onShare()
    }
}
