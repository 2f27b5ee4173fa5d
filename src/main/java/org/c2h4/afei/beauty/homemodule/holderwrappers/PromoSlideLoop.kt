/*
 * Drives the promo pager's auto-advance through a suspending CoroutineScope extension that loops
 * while the scope is active. Every 5000 ms it launches a child that animates the pager forward one
 * page and reports a show event for the computed next promo.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.analysys.allegro.Allegro

/**
 * 每隔5秒自动切换到下一张推广卡片并上报
 */
class PromoSlideLoop(
    private val pagerState: PagerState,
    private val model: QuestionAndDailyListModel,
) {
    suspend fun CoroutineScope.slide() {
        while (isActive) {
            delay(5000)
            // Launching a child instead of suspending here lets the loop start timing the next 5 s
            // without waiting for the scroll animation.
            launch {
                // The modulo wraps the index; with 3 promos on page 2, nextPage is 0 and the
                // reported order is 1.
                val nextPage = (pagerState.currentPage + 1) % model.promos.orEmpty().size
                val item = model.promos.orEmpty().getOrNull(nextPage)
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                AnalyticsTracker.trackShow(
                    "内容专栏",
                    "[主页]每日推送-活动推广组件",
                    Allegro.buildParams(
                        "promo_uid" to item?.uid,
                        "order" to (nextPage + 1),
                        "jump_type" to item?.jumpUid,
                        "jump_value" to item?.jumpValue,
                    ).toString()
                )
            }
        }
    }
}
