/*
 * Suspending guard for a pager click: it clears the shared enabled flag, scrolls the pager to the
 * given index and waits at least one second, then sets the flag back to true.
 */
package org.c2h4.afei.beauty.homemodule.ui.produdctregionrank

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PagerClickGuard(
    private val enabled: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val pageState: PagerState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(callerScope: CoroutineScope) {
        enabled.value = false
        // 等待1秒或者页面跳转完成，择时较长者
        coroutineScope {
            // The scroll is launched in the stored scope rather than the caller's, and join waits
            // for that animation to finish.
            awaitAll(async { delay(1000) }, async { scope.launch { pageState.animateScrollToPage(index) }.join() })
        }
        enabled.value = true
    }
}
