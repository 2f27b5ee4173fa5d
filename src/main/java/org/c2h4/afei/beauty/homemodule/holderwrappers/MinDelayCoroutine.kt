/*
 * Suspends for leastTime milliseconds, which sets the minimum wait in delayAndSubmit.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import kotlinx.coroutines.delay

internal suspend fun minDelay(leastTime: Long) {
    delay(leastTime)
}
