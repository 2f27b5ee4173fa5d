package states

/**
 * The two states of a visibility animation: First is hidden, Second is shown.
 */
enum class ToggleState {
    First,
    Second
}
