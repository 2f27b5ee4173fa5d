/*
 * Draws a back-arrow button in a dark and a light variant that differ only in the drawable they
 * show. Each wraps the image in a 44dp box and attaches a tap handler with no ripple. The handler
 * ignores taps while an earlier tap is being handled, so a run of quick taps calls click only
 * once.
 */
package org.c2h4.afei.beauty.compose.weiget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R

@Composable
fun DarkBack(
    modifier: Modifier = Modifier,
    click: () -> Unit = {},
) {
    Box (
        modifier = modifier
            .size(44.dp).padding(horizontal = 16.dp).composed {
                // composed gives each button its own remembered coroutine scope, busy flag and
                // interaction source.
                val scope = rememberCoroutineScope()
                var enabled by remember { mutableStateOf(true) }
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // A tap that arrives while the flag is false is dropped, not queued.
                    if (enabled) {
                        scope.launch {
                            enabled = false
                            // Runs the click while keeping the button disabled for at least one second
                            coroutineScope {
                                // coroutineScope returns only when both children finish, so the
                                // flag is restored after max(1000 ms, click time). For example, a
                                // tap at 0 ms makes every tap before about 1000 ms a no-op.
                                val leastDelay = async { delay(1000L) }
                                val clickResult = async { click() }
                                leastDelay.await()
                                clickResult.await()
                            }
                            enabled = true
                        }
                    }
                }
            }
    ) {
        // An empty content description gives screen readers no label for the image.
        Image(
            painter = painterResource(id = R.drawable.nav_back),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Same debounced tap area and timing as DarkBack, drawn with the white back drawable.
 */
@Composable
fun LightBack(
    modifier: Modifier = Modifier,
    click: () -> Unit = {},
) {
    Box (
        modifier = modifier
            .size(44.dp).padding(horizontal = 16.dp).composed {
                val scope = rememberCoroutineScope()
                var enabled by remember { mutableStateOf(true) }
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    if (enabled) {
                        scope.launch {
                            enabled = false
                            // Runs the click while keeping the button disabled for at least one second
                            coroutineScope {
                                val leastDelay = async { delay(1000L) }
                                val clickResult = async { click() }
                                leastDelay.await()
                                clickResult.await()
                            }
                            enabled = true
                        }
                    }
                }
            }
    ) {
        // Only this painter resource differs from the dark variant.
        Image(
            painter = painterResource(id = R.drawable.nav_back_white),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
