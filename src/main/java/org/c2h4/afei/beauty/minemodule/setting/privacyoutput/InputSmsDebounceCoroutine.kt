/*
 * Clears enabled, waits for the SMS send and a 1000 ms least-time job, then sets enabled again,
 * the same way the phone-area debounce does.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

internal suspend fun InputSmsDebounceCoroutine(
    enabled: MutableState<Boolean>,
    sendSms: () -> Unit
) {
    enabled.value = false
    coroutineScope {
        InputSmsClickCoroutine(leastTime = 1_000L, sendSms)
    }
    enabled.value = true
}
