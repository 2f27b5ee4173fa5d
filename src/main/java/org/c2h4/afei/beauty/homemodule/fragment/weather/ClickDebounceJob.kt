/*
 * Disables enabled, runs the arrival report alongside a 1000 ms delay inside coroutineScope, which
 * returns after both finish, then re-enables.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

internal class ClickDebounceJob(private val enabled: MutableState<Boolean>) {
    suspend fun execute() {
        enabled.value = false
        coroutineScope {
            ArrivalMinDurationJob(1000L).apply {
                execute()
            }
        }
        enabled.value = true
    }
}
