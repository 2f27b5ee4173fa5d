/*
 * Disables enabled for at least 1000 ms while the tracking job runs; coroutineScope waits for both
 * of its children before re-enabling.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

internal class AnalyticsClickDebounceJob(private val enabled: MutableState<Boolean>) {
    suspend fun execute() {
        enabled.value = false
        coroutineScope {
            AnalyticsMinDurationJob(1000L).apply {
                execute()
            }
        }
        enabled.value = true
    }
}
