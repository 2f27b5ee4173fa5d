/*
 * Gives the same one-second click throttle as a plain function object. Invoking it checks a flag
 * the caller supplies. If the flag is set, it launches a coroutine on the caller's scope that
 * clears the flag, runs the callback beside a one-second delay, and restores the flag.
 */
package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Because the flag is passed in, handlers that share one MutableState block each other's clicks.
 */
class SkincareClickHandler(private val scope: CoroutineScope, private val enabled: MutableState<Boolean>, private val onSkincareClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Further clicks are ignored until the handler has run and at least one second has passed.
        if (enabled.value) {
            scope.launch {
                enabled.value = false
                coroutineScope {
                    val delayJob = async {
                        delay(1000L)
                    }
                    val skincareClickJob = async {
                        onSkincareClick()
                    }
                    delayJob.await()
                    skincareClickJob.await()
                }
                enabled.value = true
            }
        }
    }
}
