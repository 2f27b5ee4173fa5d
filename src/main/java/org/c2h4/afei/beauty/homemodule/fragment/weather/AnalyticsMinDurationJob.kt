/*
 * Starts a delay and the tracking job concurrently in the caller's scope, so awaiting both takes
 * max(leastTime, tracking time).
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class AnalyticsMinDurationJob(private val leastTime: Long) {
    suspend fun CoroutineScope.execute() {
        val delayDef = async { DelayJob(leastTime).execute() }
        val loginDef = async { AnalyticsArrivalJob().execute() }
        delayDef.await()
        loginDef.await()
    }
}
