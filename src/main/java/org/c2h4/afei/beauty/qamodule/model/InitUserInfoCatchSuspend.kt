/*
 * Empty action with the signature of Flow.catch for user info models: an upstream failure is
 * swallowed without emitting a value.
 */
package org.c2h4.afei.beauty.qamodule.model

import kotlinx.coroutines.flow.FlowCollector

internal class InitUserInfoCatchSuspend : suspend (FlowCollector<ConsultUserInfoModel>, Throwable) -> Unit
{
    override suspend fun invoke(
        collector: FlowCollector<ConsultUserInfoModel>,
        cause: Throwable
    )
    {
        // do nothing
    }
}
