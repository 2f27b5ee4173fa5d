/*
 * Modifier that calls switchTab with a fixed index on click, with no ripple indication, and
 * ignores further clicks for at least one second per switch. Each accepted click clears a
 * remembered enabled flag. It then runs the switch alongside a one-second delay and sets the flag
 * back once both finish.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun Modifier.tabDialogNoRippleClickable(switchTab: (index: Int) -> Unit, index: Int) =
    composed {
        val scope = rememberCoroutineScope()
        val enabled = remember { mutableStateOf(true) }
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
        ) {
            if (enabled.value)
                scope.launch {
                    // Ignore further clicks until the switch is done and at least one second has passed
                    enabled.value = false
                    coroutineScope {
                        val leastTime = async { delay(1000L) }
                        val action = async { switchTab(index) }
                        leastTime.await()
                        action.await()
                    }
                    enabled.value = true
                }
        }
    }
