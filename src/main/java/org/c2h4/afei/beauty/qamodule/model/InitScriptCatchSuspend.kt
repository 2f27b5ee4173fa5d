/*
 * Empty action with the signature of Flow.catch for script models: the cause is ignored and
 * nothing is emitted downstream.
 */
package org.c2h4.afei.beauty.qamodule.model

import kotlinx.coroutines.flow.FlowCollector

internal class InitScriptCatchSuspend : suspend (FlowCollector<ConsultScriptModel>, Throwable) -> Unit
{
    override suspend fun invoke(
        collector: FlowCollector<ConsultScriptModel>,
        cause: Throwable
    )
    {
        // do nothing
    }
}
