package tooling.animation

import androidx.compose.ui.tooling.animation.j_2
import states.StatePair

/**
 * Tracks the duration for a single Animation (non transition).
 */
class SingleAnimationTracker<T>(val animation: j_2<T>) : AnimationTracker<j_2<T>, StatePair<T>> {

    private var state: StatePair<T> = StatePair(animation.a().g(), animation.a().m())

    override val durationMillis: Long
        get() = nanosToMillis(animation.a().n())
}
