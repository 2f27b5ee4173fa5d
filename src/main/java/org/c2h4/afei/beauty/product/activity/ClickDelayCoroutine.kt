package org.c2h4.afei.beauty.product.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import org.c2h4.afei.beauty.product.model.ProductCompositionEfficacyInterpretModel

/**
 * Starts a minimum delay and the report task concurrently, then waits for the delay and the task in turn.
 */
public suspend fun CoroutineScope.clickDelayCoroutine(
    leastTime: Long,
    item: ProductCompositionEfficacyInterpretModel.Infos.Report.ReportConfig,
) {
    val deferredDelay = async { delayCoroutine(leastTime) }
    val deferredNavigation = async { OpenReportWebViewCoroutine(item) }
    // Both tasks are already running, so this waits for the longer of the two. A 300 ms task still
    // takes 1000 ms in total.
    deferredDelay.await()
    deferredNavigation.await()
}
