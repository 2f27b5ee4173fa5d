/*
 * Suspends for leastTime milliseconds, setting the minimum duration of the paired jobs.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import kotlinx.coroutines.delay

internal class DelayJob(private val leastTime: Long) {

    suspend fun execute() = delay(leastTime)
}
