/*
 * Builds a click handler that starts the login flow only while enabled is true.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LoginClickAction(
    scope: CoroutineScope,
    enabled: MutableState<Boolean>
) = {
//  点击按钮 Launcher condition
    if (enabled.value) {
        // Launched without waiting, so the handler returns at once and the coroutine clears
        // enabled itself.
        scope.launch {
            AwaitRankingCoroutine(enabled)
        }
    }
}
