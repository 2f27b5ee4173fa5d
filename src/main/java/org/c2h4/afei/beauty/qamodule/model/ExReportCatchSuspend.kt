package org.c2h4.afei.beauty.qamodule.model

import kotlinx.coroutines.flow.FlowCollector

/**
 * Matches the action type of Flow.catch; emitting nothing ends the flow normally, with no value.
 */
internal class ExReportCatchSuspend : suspend (FlowCollector<String>, Throwable) -> Unit
{
    override suspend fun invoke(
        collector: FlowCollector<String>,
        cause: Throwable
    )
    {
        // Do nothing — report errors are silently dropped
    }
}
