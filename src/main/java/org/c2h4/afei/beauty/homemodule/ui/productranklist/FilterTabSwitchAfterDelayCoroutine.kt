package org.c2h4.afei.beauty.homemodule.ui.productranklist

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Switches the tab while making the whole action take at least one second
suspend fun filterTabSwitchAfterDelay(switchTab: (Int) -> Unit, index: Int) = coroutineScope {
    // The delay and the switch run together, so a 300 ms switch still takes 1000 ms in total.
    val delayJob = async { filterTabDelay(leastTime = 1000L) }
    val switchJob = async { filterTabSwitch(switchTab, index) }
    delayJob.await()
    switchJob.await()
}
