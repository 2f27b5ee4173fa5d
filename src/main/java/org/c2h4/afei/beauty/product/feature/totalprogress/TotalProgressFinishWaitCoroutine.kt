/*
 * Starts a timed delay and the detail navigation as sibling async jobs in the caller's scope, then
 * suspends until both finish. The caller therefore resumes no earlier than leastTime after start.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel

class TotalProgressFinishWaitCoroutine(
    private val leastTime: Long,
    private val data: PdtAskInterpretTotalProgressModel.ProdInfo?,
) {
    // Navigates while keeping the click blocked for at least leastTime.
    suspend fun run(scope: CoroutineScope) {
        val delayJob = scope.async {
            delay(leastTime)
        }

        // Navigation starts at once and runs alongside the delay, not after it.
        val navigateJob = scope.async {
            TotalProgressFinishNavigateCoroutine(data).run()
        }

        // With leastTime 1000, a navigation that finishes quickly still costs the full 1000 ms.
        delayJob.await()
        navigateJob.await()
    }
}
