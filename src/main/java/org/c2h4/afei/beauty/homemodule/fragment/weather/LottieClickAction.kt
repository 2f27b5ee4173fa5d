package org.c2h4.afei.beauty.homemodule.fragment.weather

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LottieClickAction(
    private val scope: CoroutineScope,
    private val enabledState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        val isEnabled = enabledState.value
        // Only launches when the state is true; the launched coroutine sets the state to
        // disabled itself.
        if (isEnabled) {
            scope.launch {
                LottieEnableCoroutine(enabledState)
            }
        }
    }
}
