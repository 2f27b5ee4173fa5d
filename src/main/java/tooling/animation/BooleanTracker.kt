/*
 * Wraps an AnimatedVisibility preview animation and holds its state as a ToggleState. The duration
 * comes from the child transition, rounded up to whole milliseconds, or is zero when there is
 * none. setPlayTime turns the state into a pair of flags and seeks the animation to the given
 * time.
 */
package tooling.animation

import androidx.compose.ui.tooling.animation.AnimatedVisibilityComposeAnimation
import states.ToggleState

/**
 * Tracks the duration for boolean animations.
 */
class BooleanTracker(val animation: AnimatedVisibilityComposeAnimation) : AnimationTracker<AnimatedVisibilityComposeAnimation, ToggleState> {
    var state: ToggleState =
        if (animation.animationObject.currentState as Boolean) ToggleState.Second else ToggleState.First

    private fun toFlags(state: ToggleState): Pair<Boolean, Boolean> {
        val targetState = state
        // First seeks from false to true, and Second from true to false.
        return if (targetState == ToggleState.First) {
            Pair(false, true)
        } else {
            Pair(true, false)
        }
    }

    override val durationMillis: Long
        get() = animation.childTransition?.let { nanosToMillis(it.totalDurationNanos) } ?: 0

    fun setPlayTime(playTimeMillis: Long) {
        val (initState, targetState) = toFlags(state)
        animation.animationObject.setPlaytimeAfterInitialAndTargetStateEstablished(
            initState,
            targetState, millisToNanos(playTimeMillis)
        )
    }
}
