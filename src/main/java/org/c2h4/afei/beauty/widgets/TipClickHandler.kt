/*
 * Runs onCancelClick as a rate-limited click callback. invoke starts work only while
 * enabledDelegate is true. The launched coroutine holds that Compose state false until both the
 * action and a one-second timer finish, so any UI reading it sees the disabled period.
 */
package org.c2h4.afei.beauty.widgets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// ==================== 点击处理器类 ====================
class TipClickHandler (
        private val scope: kotlinx.coroutines.CoroutineScope,
        private val enabledDelegate: MutableState<Boolean>,
        private val onCancelClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (enabledDelegate.value) {
            scope.launch {
                tipClickGateCoroutine()
            }
        }
    }

    // 执行期间禁用点击，防止点击过快
    private suspend fun tipClickGateCoroutine() {
        enabledDelegate.value = false
        userPrivateTipTimerCoroutine(1000L)
        enabledDelegate.value = true
    }

    // 执行取消操作，并至少等待 leastTime 毫秒
    private suspend fun userPrivateTipTimerCoroutine(leastTime: Long) {
        coroutineScope {
            val timerDeferred = async {
                delay(leastTime)
            }

            val actionDeferred = async {
                onCancelClick()  // 执行实际的取消操作
            }

            // Awaiting both keeps clicks off for the longer of the two. An action done in 300 ms
            // still leaves the flag false until 1000 ms, while one taking 1500 ms keeps it false
            // for 1500 ms.
            timerDeferred.await()
            actionDeferred.await()
        }
    }
}
