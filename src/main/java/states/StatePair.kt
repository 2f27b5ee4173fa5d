package states

/**
 * The initial and the target state of an animation.
 */
class StatePair<T>(private val initial: T, private val target: T) {
    fun initial(): T = initial

    fun target(): T = target
}
