/*
 * File-private suspend helper that pauses for leastTime milliseconds with delay.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import kotlinx.coroutines.delay

private suspend fun TimedDelay(leastTime: Long) {
    delay(leastTime)
}
