/*
 * Discards every emitted string, so collecting runs only the flow's side effects.
 */
package org.c2h4.afei.beauty.qamodule.model

import kotlinx.coroutines.flow.FlowCollector

internal object NoOpFlowCollector : FlowCollector<String>
{
    override suspend fun emit(value: String)
    {
        // Do nothing
    }
}
