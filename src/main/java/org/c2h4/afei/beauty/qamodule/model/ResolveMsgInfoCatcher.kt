/*
 * Takes the collector and the error and returns without emitting anything, so nothing reaches the
 * collector.
 */
package org.c2h4.afei.beauty.qamodule.model

import kotlinx.coroutines.flow.FlowCollector

private suspend fun ChatConversion.ResolveMsgInfoCatcher(
    it: FlowCollector<ConsultCatInfoModel>, e: Throwable
) {
    // 忽略错误
}
