package tooling.animation

import androidx.compose.animation.tooling.ComposeAnimation

/**
 * Animation tracker is a component that tracks the duration of an animation.
 */
interface AnimationTracker<T : ComposeAnimation, TState> {
    /**
     * States target duration for the animation.
     */
    val durationMillis: Long
}
