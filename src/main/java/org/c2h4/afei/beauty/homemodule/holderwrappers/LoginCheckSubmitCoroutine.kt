/*
 * Gates answer submission on login. A logged-in user gets submitAnswer launched in the receiver
 * scope, and anyone else sees a login toast and is routed to the login page.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.RouteNavigator

internal fun CoroutineScope.loginCheckSubmit(
    question: QuestionAndDailyListModel.Question,
    index: Int,
    hasPromo: Boolean,
    selectOptionText: MutableState<String>,
    hasAnswer: MutableState<Boolean>,
    userSelected: MutableState<Boolean>
) {
    if (LoginInterceptor().isLoggedIn()) {
        // launch returns at once, so the caller regains control before the server replies.
        launch { submitAnswer(question, index, hasPromo, selectOptionText, hasAnswer, userSelected) }
    } else {
        MessageUtils.showShortToastRes(R.string.please_login)
        RouteNavigator.navigate("/account/mine/login")
    }
}
