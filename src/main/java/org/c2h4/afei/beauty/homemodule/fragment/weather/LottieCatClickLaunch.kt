/*
 * Blocks clicks by clearing enabled, awaits the 1000 ms delay and arrival together, then restores
 * enabled.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

suspend fun LottieCatClickLaunch(enabled: MutableState<Boolean>) {
    enabled.value = false
    coroutineScope { LottieCatClickAsync(1000) }
    enabled.value = true
}
