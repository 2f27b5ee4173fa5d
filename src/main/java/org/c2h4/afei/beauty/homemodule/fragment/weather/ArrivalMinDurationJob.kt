package org.c2h4.afei.beauty.homemodule.fragment.weather

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Runs the report alongside a delay so the whole job takes at least leastTime.
internal class ArrivalMinDurationJob(private val leastTime: Long) {
    suspend fun CoroutineScope.execute() {
        val delayDef = async { DelayJob(leastTime).execute() }
        val loginDef = async { ArrivalReportJob().execute() }
        // Both start before any await, so the total time is the longer of the delay and the
        // report.
        delayDef.await()
        loginDef.await()
    }
}
