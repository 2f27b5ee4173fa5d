/*
 * Builds a clickable Modifier with no indication for a question element. A click marks
 * userSelectedPromo true and sends a click event, and further clicks are ignored until both that
 * work and a one-second delay have finished. A remembered per-element flag acts as the gate: it is
 * cleared when handling starts and restored afterwards.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.analysys.allegro.Allegro

// 有门控的无涟漪点击 modifier
class NoRippleClickableWithGateModifier {
    fun composeModifier(
        modifier: Modifier,
        model: QuestionAndDailyListModel.Question,
        isPromo: Boolean,
        userSelectedPromo: MutableState<Boolean>
    ): Modifier = modifier.composed {
        val coroutineScope = rememberCoroutineScope()
        val animationEnableState = remember { mutableStateOf(true) }
        val mutableInteractionSource = remember { MutableInteractionSource() }
        clickable(
            mutableInteractionSource,
            null,

            onClick = {
                if (animationEnableState.value) {
                    coroutineScope.launch {
                        // 点击处理期间（至少 1 秒）禁止再次点击
                        animationEnableState.value = false
                        // This scope suspends until both child jobs complete, so the gate reopens
                        // only after the slower of the two.
                        coroutineScope {
                            // The delay runs alongside the tracking, so the gate lasts max(1s,
                            // tracking time); for example, if tracking takes 200ms, the gate stays
                            // closed for 1000ms.
                            val animJob = async { delay(1000) }
                            val apiJob =
                                async {
                                    // Writes to state owned by the caller, so the caller sees the
                                    // selection through the same MutableState it passed in.
                                    userSelectedPromo.value = true
                                    AnalyticsTracker.trackClick(
                                        "内容专栏",
                                        "[主页]每日推送-今日问答组件-答题选项元件",
                                        Allegro.buildParams(
                                            "cat_question_uid" to model.uid,
                                            "display_style" to (if (isPromo) "promotion" else "daily"),
                                            "button_order" to 99,
                                            "button_points" to null,
                                        ).toString()
                                    )
                                }
                            animJob.await()
                            apiJob.await()
                        }
                        // Reopens the gate for the next click.
                        animationEnableState.value = true
                    }
                }
            }
        )
    }
}
