/*
 * Runs the share callback and a leastTime delay as sibling coroutines. It returns only after both
 * finish, so it always takes at least leastTime milliseconds.
 */
package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class ShareAfterDelayCoroutine(
    private val leastTime: Long,
    private val onShare: () -> Unit
) {
    suspend fun run() {
        coroutineScope {
            val delayJob = async { DelayCoroutine(leastTime).run() }
            val shareJob = async { ShareCoroutine(onShare).run() }
            delayJob.await()
            shareJob.await()
        }
    }
}
