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
        val spec = animated.g() as InfiniteRepeatableSpec<T>

        // Reverse counts info.d() twice. For example, b()=100 and d()=300 give 700 ms, returned as
        // 700,000,000 ns.
        val repeats = if (spec.g() == RepeatMode.Reverse) 2 else 1
        val info = spec.f().a(animated.o())

        return millisToNanos(info.b().toLong() + repeats * info.d())
    }

    val longestDuration: Long
        get() {
            var longestDuration: Long? = null

            // Keeps the largest iteration time and reports 0 when there are no animations.
            for (anim in animation.b().g()) {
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
