/*
 * Reports a transition animation's duration as its total nanoseconds rounded up to milliseconds;
 * for example, 1,500,001 ns gives 2 ms.
 */
package tooling.animation

import androidx.compose.ui.tooling.animation.TransitionComposeAnimation
import states.StatePair

/**
 * Tracks the duration for a single Animation (non transition).
 */
class SingleAnimationTracker<T>(val animation: TransitionComposeAnimation<T>) : AnimationTracker<TransitionComposeAnimation<T>, StatePair<T>> {

    private var state: StatePair<T> = StatePair(animation.animationObject.currentState, animation.animationObject.targetState)

    override val durationMillis: Long
        get() = nanosToMillis(animation.animationObject.totalDurationNanos)
}
