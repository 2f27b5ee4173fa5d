/*
 * Keeps the current InputMode in Compose mutable state, so composables that read value recompose
 * when changeInputMode replaces it.
 */
package inputmode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the current input mode as observable state.
 */
class InputModeState(defaultMode: InputMode, private val onRequestInputModeChange: (InputMode) -> Boolean) :
    InputModeSource {

    private val inputMode: MutableState<InputMode> = mutableStateOf(defaultMode)
    /**
     * The read goes through the MutableState, so Compose records it.
     */
    override val value: InputMode get() = inputMode.value
    fun changeInputMode(mode: InputMode) {
        inputMode.value = mode
    }
}
