/*
 * Handles a click on a promo card by checking enabledDelegate, then launching a coroutine that
 * clears the flag, runs the analytics and jump work alongside a 1000 ms delay, and sets the flag
 * back to true after both finish. Because enabledDelegate is a Compose MutableState, the same flag
 * can also drive UI that reads it.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.analysis.PromoEvent
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.analysys.allegro.Allegro

/**
 * 点击推广卡片：上报并跳转，处理期间（至少1秒）禁止重复点击
 */
class PromoClickHandler(
    private val coroutineScope: CoroutineScope,
    private val enabledDelegate: MutableState<Boolean>,
    private val item: QuestionAndDailyListModel.Promo?,
    private val pos: Int,
) : () -> Unit {
    override fun invoke() {
        // A click that arrives while the flag is false does nothing at all.
        if (enabledDelegate.value) {
            coroutineScope.launch {
                enabledDelegate.value = false
                // coroutineScope waits for both async children, so the flag comes back after the
                // slower of the two; for example, 300 ms of tracking still keeps clicks blocked
                // for about 1000 ms.
                coroutineScope {
                    val delayJob = async {
                        delay(1000)
                    }
                    val trackAndJumpJob = async {
                        val promoUid = item?.uid
                        val jumpUid = item?.jumpUid
                        val jumpValue = item?.jumpValue
                        // The order is 1-based, so pos 0 is reported as order 1.
                        val paramString = Allegro.buildParams(
                            "promo_uid" to promoUid,
                            "order" to pos + 1,
                            "jump_type" to jumpUid,
                            "jump_value" to jumpValue
                        ).toString()
                        AnalyticsTracker.trackClick(
                            "推广",
                            "[主页]每日推送-活动推广组件",
                            paramString
                        )
                        AdsConstant.arrival(jumpUid, jumpValue)
                        // The click upload runs only when both item and its uid are non-null.
                        item?.uid?.let { PromoEvent.uploadClick(10, it) }
                    }
                    delayJob.await()
                    trackAndJumpJob.await()
                }
                enabledDelegate.value = true
            }
        }
    }
}
