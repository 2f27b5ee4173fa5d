/*
 * Runs sendSms alongside slowDelayCoroutine(leastTime) and returns only once both async jobs have
 * been awaited.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.InputSmsClickCoroutine(
    leastTime: Long,
    sendSms: () -> Unit
) {
    listOf(
        this.async {
            slowDelayCoroutine(leastTime)
        },
        this.async {
            InputSmsSendInvoke(sendSms)
        }
    ).map {
        it.await()
    }
}
