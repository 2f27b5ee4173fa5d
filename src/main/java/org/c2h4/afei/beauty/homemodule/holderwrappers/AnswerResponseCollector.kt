/*
 * Handles a successful answer submission: it updates the Compose states behind the question card,
 * logs a click event and shows the points popup from the server response.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.runtime.MutableState
import com.lzy.okgo.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.analysys.allegro.Allegro

internal class AnswerResponseCollector(
    private val index: Int,
    private val question: QuestionAndDailyListModel.Question,
    private val hasPromo: Boolean,
    private val selectOptionText: MutableState<String>,
    private val hasAnswer: MutableState<Boolean>,
    private val userSelected: MutableState<Boolean>
) : FlowCollector<BaseResponse> {
    override suspend fun emit(value: BaseResponse) {
        // Index 0 maps to respond1 and any other index to respond2. A null response text becomes
        // an empty string.
        selectOptionText.value = (if (index == 0) question.respond1 else question.respond2).orEmpty()
        // Stores whether the first option was the one answered.
        AppPreferences.setFirstQuestionAnswered(index == 0)
        hasAnswer.value = true
        userSelected.value = true
        // A missing point hint counts as zero points, so the event still carries a number.
        val points = value.pointHint?.gain_points ?: 0
        AnalyticsTracker.trackClick(
            "内容专栏",
            "[主页]每日推送-今日问答组件-答题选项元件",
            Allegro.buildParams(
                "cat_question_uid" to question.uid,
                "display_style" to if (hasPromo) "promotion" else "daily",
                "button_order" to index + 1,
                "button_points" to points
            ).toString()
        )
        MessageUtils.showOverlayPopup(value.pointHint)
    }
}
