/*
 * Launches the running-state delay and the detail navigation as concurrent async jobs in the
 * caller's scope, then awaits both. The caller resumes only after leastTime has passed and
 * navigation has returned.
 */
package org.c2h4.afei.beauty.product.feature.totalprogress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.c2h4.afei.beauty.product.model.PdtAskInterpretTotalProgressModel

class TotalProgressRunningWaitCoroutine(
    private val leastTime: Long,
    private val data: PdtAskInterpretTotalProgressModel.ProdInfo?
) {
    // Navigates while keeping the click blocked for at least leastTime.
    suspend fun run(scope: CoroutineScope) {
        val delayJob = scope.async {
            TotalProgressRunningDelayCoroutine(leastTime).run()
        }

        // Navigation begins immediately, in parallel with the delay job.
        val navigateJob = scope.async {
            TotalProgressRunningNavigateCoroutine(data).run()
        }

        // With leastTime 1000, a quick navigation still leaves this call blocked for the full 1000
        // ms.
        delayJob.await()
        navigateJob.await()
    }
}
