/*
 * Suspends for leastTime milliseconds; confirmRaceCoroutine awaits it so confirmation lasts at
 * least that long.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import kotlinx.coroutines.delay

internal suspend fun confirmDelayCoroutine(leastTime: Long) {
	delay(timeMillis = leastTime)
}
