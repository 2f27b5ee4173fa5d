/*
 * Runs a minimum delay and a page reset on the view model concurrently, returning when both
 * finish.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

//  使用 async 把这两个操作放到不同的协程中
//  CoroutineScope 扩展的作用域内，处于同一作用域不同协程中
internal suspend fun CoroutineScope.OrderBarAwaitCoroutine(
    leastTime: Long,
    viewModel: ProductRankListViewModel
) {
    val slow = this.async { OrderBarSlowDelayCoroutine(leastTime) }
    val awaitChange = this.async {
        OrderBarResetCoroutine(viewModel)
    }
//  先等最短延时，再等重置完成
    slow.await()
    // Returns after the longer of the two, so at least leastTime milliseconds pass.
    awaitChange.await()
}
