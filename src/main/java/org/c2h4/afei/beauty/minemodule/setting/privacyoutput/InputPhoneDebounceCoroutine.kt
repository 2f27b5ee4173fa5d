/*
 * Guards one phone-area click by clearing enabled, running the click work with a least time of
 * 1000 ms, then setting enabled again.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

/**
 * 输入电话的防抖协程：点击输入电话区域去选择区号
 */
internal suspend fun InputPhoneDebounceCoroutine(
    enabled: MutableState<Boolean>,
    readOnly: Boolean,
    selectArea: () -> Unit
) {
    enabled.value = false
    // coroutineScope waits for both async children before the flag is restored.
    coroutineScope {
        InputPhoneClickCoroutine(readOnly = readOnly, selectArea = selectArea, leastTime = 1_000L)
    }
    enabled.value = true
}
