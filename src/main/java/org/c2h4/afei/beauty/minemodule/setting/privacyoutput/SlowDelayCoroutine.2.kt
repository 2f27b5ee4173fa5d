package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import kotlinx.coroutines.delay

/**
 * Suspends without blocking the thread. Cancelling the caller ends the wait early.
 */
internal suspend fun SlowDelayCoroutine(leastTime: Long) {
    delay(leastTime)
}
