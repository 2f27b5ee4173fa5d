/*
 * Suspends for leastTime milliseconds as the delay side of ParallelLoadTask.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import kotlinx.coroutines.delay

/**
 * UI 任务：确保操作至少持续指定时间。
 */
internal class MinimumDelayTask(private val leastTime: Long) {
    /**
     * A zero or negative leastTime returns at once.
     */
    suspend operator fun invoke() {
        delay(leastTime)
    }
}
