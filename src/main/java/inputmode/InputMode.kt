package inputmode

/**
 * Wraps an Int as one of two input modes, Touch (1) or Keyboard (2).
 */
@JvmInline
value class InputMode(private val value: Int) {
    companion object {
        val Touch: InputMode = InputMode(1)
        val Keyboard: InputMode = InputMode(2)
    }

    override fun toString(): String {
        // Any other wrapped value prints as Error.
        return when (this) {
            Touch -> "Touch"
            Keyboard -> "Keyboard"
            else -> "Error"
        }
    }
}
