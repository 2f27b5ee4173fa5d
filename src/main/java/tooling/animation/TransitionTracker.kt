package tooling.animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.d1_2
import androidx.compose.animation.core.g_2
import androidx.compose.ui.tooling.animation.a_2
import states.StatePair

/**
 * Tracks the duration of a transition.
 */
class TransitionTracker<T, V : AnimationVector>(val animation: a_2<T, V>) :
    AnimationTracker<a_2<T, V>, StatePair<T>> {

    /**
     * Initial and target start out as the same value.
     */
    var state: StatePair<T> = StatePair(animation.b().o(), animation.b().o())

    private var value: T = animation.d().value

    /**
     * Declared after state because createTransition reads state during construction.
     */
    private var transition: d1_2<T, V> = createTransition()

    /**
     * Generates a new transition animation
     */
    private fun createTransition(): d1_2<T, V> {
        val spec = animation.c()
        val start = state.initial()
        val end = state.target()
        return g_2.a(spec, animation.b().n(), start, end, animation.b().p())
    }

    override val durationMillis: Long
        get() {
            // Whole milliseconds, rounded up from nanoseconds.
            return nanosToMillis(transition.d())
        }
}
