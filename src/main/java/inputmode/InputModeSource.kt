package inputmode

/**
 * Gives the current input mode.
 */
interface InputModeSource {
    val value: InputMode
}
