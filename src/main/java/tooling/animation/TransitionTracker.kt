/*
 * Wraps an AnimateXAsStateComposeAnimation. Its state starts with both ends set to the animation's
 * current value. A TargetBasedAnimation is built from that state using the animation's spec, type
 * converter and velocity, and durationMillis reports that animation's duration rounded up to
 * milliseconds.
 */
package tooling.animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.ui.tooling.animation.AnimateXAsStateComposeAnimation
import states.StatePair

/**
 * Tracks the duration of a transition.
 */
class TransitionTracker<T, V : AnimationVector>(val animation: AnimateXAsStateComposeAnimation<T, V>) :
    AnimationTracker<AnimateXAsStateComposeAnimation<T, V>, StatePair<T>> {

    var state: StatePair<T> = StatePair(animation.animationObject.value, animation.animationObject.value)

    private var value: T = animation.toolingState.value

    /**
     * Declared after state, so createTransition reads an initialized state; placed above it, state
     * would still be null.
     */
    private var transition: TargetBasedAnimation<T, V> = createTransition()

    /**
     * Generates a new transition animation
     */
    private fun createTransition(): TargetBasedAnimation<T, V> {
        val spec = animation.animationSpec
        val start = state.initial()
        val end = state.target()
        return TargetBasedAnimation(spec, animation.animationObject.typeConverter, start, end, animation.animationObject.velocityVector)
    }

    override val durationMillis: Long
        get() {
            return nanosToMillis(transition.durationNanos)
        }
}
