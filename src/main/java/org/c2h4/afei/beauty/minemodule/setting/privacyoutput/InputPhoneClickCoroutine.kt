/*
 * Runs the phone-area click work alongside slowDelayCoroutine(leastTime) and returns only after
 * both have finished.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.InputPhoneClickCoroutine(
    leastTime: Long,
    readOnly: Boolean,
    selectArea: () -> Unit
) {
    // Both async jobs start before either is awaited, so they run at the same time.
    listOf(
        this.async {
            slowDelayCoroutine(leastTime)
        },
        this.async {
            InputPhoneSelectAreaInvoke(readOnly = readOnly, selectArea = selectArea)
        }
    ).map {
        it.await()
    }
}
