/*
 * Runs a minimum delay and the login navigation concurrently in the caller's scope, returning when
 * both finish.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

//  使用 async 把这两个操作放到不同的协程中
//  CoroutineScope 扩展的作用域内，处于同一作用域不同协程中
internal suspend fun CoroutineScope.EnabledToggleCoroutine(
    leastTime: Long
) {
    val slow = this.async { SlowDelayCoroutine(leastTime) }
    val nav = this.async {
        LoginNavigationCoroutine()
    }
    //  先等最短延时，再等跳转完成
    slow.await()
    // The total wait is the longer of the two: with leastTime 1000, a 200 ms navigation still
    // waits 1000 ms.
    nav.await()
}
