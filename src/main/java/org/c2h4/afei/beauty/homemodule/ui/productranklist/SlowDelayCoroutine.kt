/*
 * Two identical suspending delays of leastTime milliseconds; one internal, one public.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import kotlinx.coroutines.delay

internal suspend fun SlowDelayCoroutine(leastTime: Long){
    delay(leastTime)
}

suspend fun slowDelayCoroutine(leastTime: Long) {
    delay(leastTime)
}
