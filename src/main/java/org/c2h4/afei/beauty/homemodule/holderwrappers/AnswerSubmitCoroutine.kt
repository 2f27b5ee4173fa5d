/*
 * Sends the chosen option to the server. The response flow goes to AnswerResponseCollector, and
 * errors go to PromoErrorCollector.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.catch
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.afei.beauty.net.NetworkProvider

internal suspend fun submitAnswer(
    question: QuestionAndDailyListModel.Question,
    index: Int,
    hasPromo: Boolean,
    selectOptionText: MutableState<String>,
    hasAnswer: MutableState<Boolean>,
    userSelected: MutableState<Boolean>
) {
    // The API gets a one-based option number, so index 0 is sent as 1. Caught errors are logged
    // and not rethrown.
    NetworkProvider.promoConsultApi.catQuestionAnswer(question.uid, index + 1)
        .catch { PromoErrorCollector.collect(it) }
        .collect(AnswerResponseCollector(index, question, hasPromo, selectOptionText, hasAnswer, userSelected))
}
