package org.c2h4.afei.beauty.homemodule.ui.productsquare

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Drops repeat taps: the action runs only while [clicked] is true, which stays false for a
 * second after each accepted tap.
 */
object CustomerActionThrottle {
    fun avertRepeatAction(scope: CoroutineScope, clicked: MutableState<Boolean>, action: () -> Unit) {
        if (!clicked.value) return
        clicked.value = false
        scope.launch {
            action()
            delay(1000)
            clicked.value = true
        }
    }
}
