/*
 * Provides ripple-free click modifiers that report a tapped entry through AdsConstant.arrival and
 * block further taps until the report and a one-second delay both finish. The member extension
 * handles article entries and the top-level function handles product entries. Each keeps an
 * enabled flag in remembered state. A click launches a coroutine that clears the flag, runs the
 * delay and the report side by side in a child scope, and sets the flag again afterwards.
 */
package org.c2h4.afei.beauty.minemodule.activity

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
import androidx.compose.ui.composed
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.minemodule.model.ViewArticleHistoryModel.ViewedHi
import unnamed.ViewProductHistoryModel

class NoRippleClickableModifier(private val viewedHi: ViewedHi?) {

    // Clicks are ignored while the previous one is handled, which lasts at least one second
    @Composable
    fun androidx.compose.ui.Modifier.noRippleClickable(): androidx.compose.ui.Modifier {
        val coroutineScope = rememberCoroutineScope()
        // The flag is remembered at this call site, so each row that applies the modifier has its
        // own gate.
        val enabled: MutableState<Boolean> = remember { mutableStateOf(true) }
        return clickable(
            interactionSource = remember {
                MutableInteractionSource()
            },
            indication = null,
            onClick = {
                if (enabled.value) {
                    coroutineScope.launch {
                        enabled.value = false
                        // The scope returns only after both async children finish, so clicks come
                        // back after the later of the two; a report that ends at 300 ms still
                        // leaves them off for the full 1000 ms.
                        kotlinx.coroutines.coroutineScope {
                            val time = async { delay(1000L) }
                            val arrive = async {
                                // The first report uses jumpUid and jumpValue. Only when it
                                // returns false is a second report sent with type 2 and the entry
                                // uid as text, which is "0" when viewedHi or its uid is null.
                                if (!AdsConstant.arrival(viewedHi?.jumpUid, viewedHi?.jumpValue)) {
                                    AdsConstant.arrival(2, (viewedHi?.uid ?: 0).toString())
                                }
                            }
                            time.await()
                            arrive.await()
                        }
                        enabled.value = true
                    }
                }
            }
        )
    }
}

/**
 * Because of composed, each use site gets its own coroutine scope, enabled flag and interaction
 * source.
 */
fun Modifier.noRippleClickable(viewedHi: ViewProductHistoryModel.ViewedHi?): Modifier = composed {
    val scope = rememberCoroutineScope()
    var enabled by remember { mutableStateOf(true) }
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = {
            if (enabled) {
                scope.launch {
                    enabled = false
                    // Clicks stay disabled for at least one second
                    coroutineScope {
                        val delayJob = async {
                            delay(1000)
                        }
                        val arrivalJob = async {
                            // The report uses type 4 and the uid as text, falling back to "0" when
                            // viewedHi or its uid is null.
                            AdsConstant.arrival(4, viewedHi?.uid?.toString() ?: "0")
                        }
                        delayJob.await()
                        arrivalJob.await()
                    }
                    enabled = true
                }
            }
        }
    )
}
