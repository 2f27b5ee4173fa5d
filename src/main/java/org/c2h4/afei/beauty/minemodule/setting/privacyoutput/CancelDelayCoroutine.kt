/*
 * Suspends for leastTime milliseconds, which cancelRaceCoroutine awaits as its minimum duration.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import kotlinx.coroutines.delay

internal suspend fun cancelDelayCoroutine(leastTime: Long) {
	delay(timeMillis = leastTime)
}
