package org.c2h4.afei.beauty.qamodule.model

import kotlinx.coroutines.flow.FlowCollector

/**
 * 空 Flow 收集器，用于忽略 Flow 输出项
 */
private object EmptyFlowCollector : FlowCollector<Unit> {

    /**
     * This discards every item, so collecting with it runs the flow only for its side effects.
     */
    override suspend fun emit(value: Unit) {
        // 忽略 Flow 输出项
    }
}
