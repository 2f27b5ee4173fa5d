/*
 * Runs the agree callback alongside a delay of leastTime milliseconds and returns only after both
 * finish, so the call lasts at least leastTime.
 */
package org.c2h4.afei.beauty.widgets

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Suppress("FunctionName")
internal suspend fun CoroutineAgreeWithDelay(
    leastTime: Long,
    onAgreeClick: () -> Unit
) {
    coroutineScope {
        val jobDelay = async { CoroutineSlowDelay(leastTime) }
        val jobClick = async { CoroutineAgree(onAgreeClick) }
        jobDelay.await()
        jobClick.await()
    }
}
