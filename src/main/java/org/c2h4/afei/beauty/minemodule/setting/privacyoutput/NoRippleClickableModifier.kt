/*
 * Builds a clickable modifier with no press indication that runs onNext and blocks further clicks
 * until the run ends.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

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

class NoRippleClickableModifier(private val onNext: () -> Unit) {
    // Clicks are ignored while a previous run is active; each run lasts at least one second.
    fun Modifier.noRippleClickable(): Modifier = composed {
        // Because the modifier is built with composed, each place that uses it remembers its own
        // scope, enable flag and interaction source.
        val coroutineScope = rememberCoroutineScope()
        var isEnable by remember { mutableStateOf(true) }
        val interactionSource = remember { MutableInteractionSource() }
        clickable(interactionSource = interactionSource, indication = null) {
            if (isEnable) {
                coroutineScope.launch {
                    isEnable = false
                    // The inner coroutineScope returns only after both child tasks finish, so the
                    // flag resets after the slower one.
                    coroutineScope {
                        val minDelay = async {
                            delay(1000)
                        }
                        val result = async {
                            onNext()
                        }
                        minDelay.await()
                        result.await()
                    }
                    // If onNext returns after 0.2 s, clicks are still blocked until the 1 s timer
                    // ends. If onNext takes 1.5 s, they stay blocked for 1.5 s.
                    isEnable = true
                }
            }

        }
    }
}
