/*
 * Suspends for leastTime milliseconds; FoldParallelTask uses it to set a minimum run length.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import kotlinx.coroutines.delay

class FoldDelayTask(private val leastTime: Long) {
    suspend fun run() {
        delay(leastTime)
    }
}
