/*
 * Blocks repeated tab clicks by clearing the flag, switching with a one-second floor, then
 * restoring it.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState

suspend fun filterTabClickDebounce(enabledState: MutableState<Boolean>, switchTab: (Int) -> Unit, index: Int) {
    enabledState.value = false
    filterTabSwitchAfterDelay(switchTab, index)
    enabledState.value = true
}
