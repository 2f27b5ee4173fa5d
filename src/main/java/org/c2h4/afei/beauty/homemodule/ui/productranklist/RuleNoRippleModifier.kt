/*
 * Wraps a modifier so taps run the dismiss callback given to the constructor, with no visual click
 * indication. A remembered flag, shared by the click handler and the coroutine it launches,
 * decides whether a tap is acted on, and invoke lets an instance be called like a function on an
 * existing modifier.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RuleNoRippleModifier(private val onDismissRequest: () -> Unit) {
    // Ignores further clicks until both the dismiss action and a one-second delay have finished
    @Composable
    fun Modifier.noRippleClickable(): Modifier {
        // Tied to the composition, so a running gate coroutine is cancelled when the element
        // leaves it.
        val scope = rememberCoroutineScope()
        val enabled = remember {
            mutableStateOf(true)
        }
        return this.clickable(
            indication = null,
            interactionSource = remember { MutableInteractionSource() },
            onClick = {
                if (enabled.value) {
                    scope.launch {
                        enabled.value = false
                        // Waits for both children, so the gate stays closed for the longer of one
                        // second and the dismiss call.
                        coroutineScope {
                            val leastTime = async { delay(1000L) }
                            val dismiss = async { onDismissRequest() }
                            leastTime.await()
                            dismiss.await()
                        }
                        enabled.value = true
                    }
                }
            }
        )
    }

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.noRippleClickable()
    }
}
