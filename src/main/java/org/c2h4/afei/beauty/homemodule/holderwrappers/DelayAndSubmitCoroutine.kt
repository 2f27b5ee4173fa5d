/*
 * Starts a minimum delay and the login-checked submission as two children of the receiver scope,
 * then waits for both.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel

// Runs the answer submission alongside a minimum delay and waits for both
internal suspend fun CoroutineScope.delayAndSubmit(
    leastTime: Long,
    coroutineScope: CoroutineScope,
    question: QuestionAndDailyListModel.Question,
    index: Int,
    hasPromo: Boolean,
    selectOptionText: MutableState<String>,
    hasAnswer: MutableState<Boolean>,
    userSelected: MutableState<Boolean>
) {
    val minReq = async { minDelay(leastTime) }
    val answerReq = async {
        // loginCheckSubmit launches the network call in the passed coroutineScope, so this child
        // finishes right after that launch, and the response is handled in that scope.
        coroutineScope.loginCheckSubmit(question, index, hasPromo, selectOptionText, hasAnswer, userSelected)
    }
    minReq.await()
    answerReq.await()
}
