/*
 * Turns a click on an answered daily question into one action: it passes the question's jump uid
 * and value to AdsConstant.arrival and records a click with display and jump details. The
 * caller-owned enabled flag stays false until that work and a one-second wait have both finished.
 * The class is itself a no-argument function, so it can be used directly as a click callback.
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
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.analysys.allegro.Allegro

internal class TodayQaClickDebounceLauncher(
    private val scope: CoroutineScope,
    private val enabledDelegate: MutableState<Boolean>,
    private val question: QuestionAndDailyListModel.Question,
    private val hasPromo: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Clicks are dropped while an earlier run has the flag cleared.
        if (!enabledDelegate.value) return
        scope.launch {
            enabledDelegate.value = false
            // Runs the jump alongside a minimum one-second wait before clicks are accepted again.
            coroutineScope {
                val delayJob = async { delay(1_000) }
                val resultJob = async {
                    AdsConstant.arrival(question.jumpUid, question.jumpValue)
                    // display_style is "promotion" when hasPromo is true and "daily" otherwise.
                    val params = Allegro.buildParams(
                        "cat_question_uid" to question.uid,
                        "display_style" to if (hasPromo) "promotion" else "daily",
                        "jump_uid" to question.jumpUid,
                        "jump_value" to question.jumpValue,
                        "jump_text" to question.jumpText
                    ).toString()
                    AnalyticsTracker.trackClick(
                        "内容专栏",
                        "[主页]每日推送-今日问答组件-已答跳转元件",
                        params
                    )
                }
                // The flag returns after whichever takes longer. Work taking 300 ms still blocks
                // clicks for 1 s, and work taking 1.5 s blocks them for 1.5 s.
                delayJob.await()
                resultJob.await()
            }
            enabledDelegate.value = true
        }
    }
}
