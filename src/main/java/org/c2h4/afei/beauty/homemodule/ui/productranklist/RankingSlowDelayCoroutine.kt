/*
 * Suspends for leastTime milliseconds; zero or a negative value returns at once.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import kotlinx.coroutines.delay

internal suspend fun RankingSlowDelayCoroutine(leastTime: Long){
    delay(leastTime)
}
