/*
 * Makes a Compose element clickable with no visual feedback and ignores taps while an earlier one
 * is still being handled. A tap clears a remembered flag, runs the callback alongside a delay, and
 * sets the flag again once both finish.
 */
package org.c2h4.afei.beauty.compose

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

/**
 * Modifier.clickable without ripple
 *
 * After a click, further clicks are ignored until onClick has run
 * and at least 1 second has passed.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    val coroutineScope = rememberCoroutineScope()
    // Remembered, so the flag keeps its value across recompositions.
    var enable by remember { mutableStateOf(true) }
    val interactionSource = remember { MutableInteractionSource() }

    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {
            if (enable) coroutineScope.launch {
                enable = false
                // This block returns only after both children finish, so the flag stays off for
                // the longer of the two: a 300 ms callback still locks clicks for 1000 ms, and a
                // 1500 ms one locks them for about 1500 ms.
                coroutineScope {
                    val minShowTime = async { delay(1000L) }
                    val task = async { onClick() }
                    minShowTime.await()
                    task.await()
                }
                // Reached only when both tasks complete normally.
                enable = true
            }
        }
    )
}
