package tooling.animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.tooling.animation.InfiniteTransitionComposeAnimation
import states.StatePair

/**
 * Tracks the duration for infinite transition.
 *
 * @param animation the ComposeAnimation to be tracked
 * @param maxDuration a delegate to calculate the maximum duration in runtime.
 */
class InfiniteTransitionTracker(
    val animation: InfiniteTransitionComposeAnimation,
    private val maxDuration: () -> Long
) : AnimationTracker<InfiniteTransitionComposeAnimation, StatePair<Any>> {
    private var state: StatePair<Any> = StatePair(0, 0)

    private fun <T, V : AnimationVector> getIterationDuration(animated: InfiniteTransition.TransitionAnimationState<T, V>): Long {
        val spec = animated.animationSpec as InfiniteRepeatableSpec<T>

        // Reverse counts durationMillis twice. For example, delay 100 and duration 300 give 700 ms, returned as
        // 700,000,000 ns.
        val repeats = if (spec.repeatMode == RepeatMode.Reverse) 2 else 1
        val info = spec.animation.vectorize(animated.typeConverter)

        return millisToNanos(info.delayMillis.toLong() + repeats * info.durationMillis)
    }

    val longestDuration: Long
        get() {
            var longestDuration: Long? = null

            // Keeps the largest iteration time and reports 0 when there are no animations.
            for (anim in animation.animationObject.animations) {
                val iterationDurationNanos =
                    getIterationDuration(anim)
                if (longestDuration == null || longestDuration < iterationDurationNanos) {
                    longestDuration = iterationDurationNanos
                }
            }

            return nanosToMillis(longestDuration ?: 0)
        }

    override val durationMillis: Long
        get() = maxOf(longestDuration, maxDuration())
}
