package org.c2h4.afei.beauty.minemodule.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import unnamed.ViewProductHistoryModel

fun Modifier.noRippleClickable(viewedHi: ViewProductHistoryModel.ViewedHi?): Modifier = composed {
    val scope = rememberCoroutineScope()
    // Held across recompositions so taps are ignored while an earlier one is still running.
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
                        // Both jobs run at once, so clicks come back after whichever takes longer:
                        // the one-second delay or the arrival call.
                        val delayJob = async {
                            delay(1000)
                        }
                        val arrivalJob = async {
                            // A null item or uid is reported as "0".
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
