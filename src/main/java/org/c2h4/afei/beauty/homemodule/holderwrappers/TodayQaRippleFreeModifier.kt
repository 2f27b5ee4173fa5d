/*
 * Holds one question's data, its index and three caller-owned states, and exposes a composable
 * Modifier extension that makes an element clickable without any press indication. Each accepted
 * click passes 1000, the constructor's scope and every stored value to delayAndSubmit, with the
 * states handed on unchanged.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.model.QuestionAndDailyListModel

internal class TodayQaRippleFreeModifier(
    private val scope: CoroutineScope,
    private val question: QuestionAndDailyListModel.Question,
    private val index: Int,
    private val hasPromo: Boolean,
    private val selectOptionTextDelegate: MutableState<String>,
    private val hasAnswerDelegate: MutableState<Boolean>,
    private val userSelectedDelegate: MutableState<Boolean>,
) {

    // Ignores further clicks until the running action and its minimum one-second wait have finished.
    @Composable
    fun Modifier.noRippleClickable(): Modifier {
        // This scope lives as long as the composable and runs only the debounce coroutine. The
        // constructor's scope is just forwarded to delayAndSubmit.
        val clickScope = rememberCoroutineScope()
        // Remembered per call site, so each element using the modifier keeps its own flag across
        // recompositions.
        var enabled by remember { mutableStateOf(true) }
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                if (enabled) {
                    clickScope.launch {
                        enabled = false
                        // Suspends until delayAndSubmit and any children it starts in this scope
                        // finish, and only then is enabled set back to true.
                        coroutineScope {
                            delayAndSubmit(
                                1000,
                                scope,
                                question,
                                index,
                                hasPromo,
                                selectOptionTextDelegate,
                                hasAnswerDelegate,
                                userSelectedDelegate
                            )
                        }
                        enabled = true
                    }
                }
            }
        )
    }
}
