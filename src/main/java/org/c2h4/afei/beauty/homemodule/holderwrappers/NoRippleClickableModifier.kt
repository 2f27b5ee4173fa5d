/*
 * Wraps a Modifier so that a question element is clickable with no indication. Click handling goes
 * to TodayQaClickDebounceLauncher, which receives this element's coroutine scope, an enable flag,
 * the question and the promo flag.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel

// 无涟漪点击 modifier
class NoRippleClickableModifier {
    fun composeModifier(
        modifier: Modifier,
        model: QuestionAndDailyListModel.Question,
        isPromo: Boolean
    ): Modifier = modifier.composed {
        val coroutineScope = rememberCoroutineScope()
        // Remembered inside composed, so each modified element keeps its own flag across
        // recompositions, and every click hands the launcher the same state object.
        val animationEnableState = remember { mutableStateOf(true) }
        val mutableInteractionSource = remember { MutableInteractionSource() }
        // The second argument is the indication; null means no ripple is drawn.
        clickable(
            mutableInteractionSource,
            null,

            onClick = TodayQaClickDebounceLauncher(
                coroutineScope,
                animationEnableState,
                model,
                isPromo
            )
        )
    }
}
