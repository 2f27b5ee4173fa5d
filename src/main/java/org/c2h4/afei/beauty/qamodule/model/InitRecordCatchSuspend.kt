/*
 * Empty action with the signature of Flow.catch for record models: a failure ends the flow quietly
 * and emits nothing.
 */
package org.c2h4.afei.beauty.qamodule.model

import kotlinx.coroutines.flow.FlowCollector

internal class InitRecordCatchSuspend : suspend (FlowCollector<ConsultGetRecordModel>, Throwable) -> Unit
{
    override suspend fun invoke(
        collector: FlowCollector<ConsultGetRecordModel>,
        cause: Throwable
    )
    {
        // do nothing
    }
}
