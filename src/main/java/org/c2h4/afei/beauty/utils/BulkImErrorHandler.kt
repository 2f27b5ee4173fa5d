/*
 * Prints the throwable's stack trace; nothing is emitted to the collector.
 */
package org.c2h4.afei.beauty.utils

import kotlinx.coroutines.flow.FlowCollector
import org.c2h4.afei.beauty.checkmodule.model.BulkImResponse

suspend fun BulkImErrorHandler(collector: FlowCollector<BulkImResponse>, throwable: Throwable) {
    throwable.printStackTrace()
}
