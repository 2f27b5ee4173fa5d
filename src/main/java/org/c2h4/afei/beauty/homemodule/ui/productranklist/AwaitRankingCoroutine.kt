/*
 * Disables clicks, runs the timed login navigation, and re-enables clicks once both parts finish.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

suspend fun AwaitRankingCoroutine(
    enabled: MutableState<Boolean>,
) {
//  执行期间禁用点击，等延时和跳转两个协程都完成后再恢复
    enabled.value = false
    // coroutineScope returns only after every child coroutine it starts has completed.
    coroutineScope {
        EnabledToggleCoroutine(1000)
    }
    enabled.value = true
}
