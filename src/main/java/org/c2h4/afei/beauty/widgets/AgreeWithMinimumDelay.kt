/*
 * Runs the agree callback and a leastTime delay concurrently and returns only after both complete,
 * so the call lasts at least leastTime milliseconds.
 */
package org.c2h4.afei.beauty.widgets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.AgreeWithMinimumDelay(
    leastTime: Long,
    onAgreeClick: () -> Unit
) {
    val delayAgree = async(start = CoroutineStart.DEFAULT) {
        DelayCoroutineForAgree(leastTime)
    }
    val dismiss = async(start = CoroutineStart.DEFAULT) {
        OnAgreeClickCoroutine(onAgreeClick)
    }
    delayAgree.await()
    dismiss.await()
}
