/*
 * Disables the state, waits until both the one-second delay and the click tracking finish, then
 * re-enables it.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

suspend fun LottieEnableCoroutine(enabledState: MutableState<Boolean>) {
    enabledState.value = false
    coroutineScope {
        val leastTime = 1000L
        LottieLocationCoroutine(leastTime)
    }
    enabledState.value = true
}
