package app.reflect

import app.session.ReflectFunctionBase

/**
 * 反射 Function
 */
interface ReflectFunction<out R> : ReflectCallable<R>, ReflectFunctionBase<R> {
    /**
     * Returns `true` if this function is marked as `external`, `false` otherwise.
     */
    val isExternal: Boolean

    /**
     * Returns `true` if this function is marked as `infix`, `false` otherwise.
     */
    val isInfix: Boolean

    /**
     * Returns `true` if this function is marked as `inline`, `false` otherwise.
     */
    val isInline: Boolean

    /**
     * Returns `true` if this function is marked as `operator`, `false` otherwise.
     */
    val isOperator: Boolean

    /**
     * Returns `true` if this function is `suspend`, `false` otherwise.
     */
     override val isSuspend: Boolean
}
