/*
 * Suspends the caller for leastTime milliseconds; a zero or negative value returns immediately.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

import kotlinx.coroutines.delay

suspend fun slowDelayCoroutine(leastTime: Long) {
	delay(timeMillis = leastTime)
}
