/*
 * Starts DelayCoroutineForCancel and OnCancelClickCoroutine as sibling async jobs and returns
 * after both complete; a failure in either cancels the other.
 */
package org.c2h4.afei.beauty.widgets

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Suppress("FunctionName")
internal suspend fun CoroutineClickWithDelay(
    leastTime: Long,
    onCancelClick: () -> Unit
) {
    coroutineScope {
        val jobDelay = async { DelayCoroutineForCancel(leastTime) }
        val jobClick = async { OnCancelClickCoroutine(onCancelClick) }
        jobDelay.await()
        jobClick.await()
    }
}
