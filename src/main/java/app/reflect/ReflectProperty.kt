package app.reflect

/**
 * 反射 Property
 */
interface ReflectProperty<out V> : ReflectCallable<V> {
    /**
     * Returns `true` if this property is a constant, that is, marked with the `const` modifier,
     * `false` otherwise.
     */
    val isConst: Boolean

    /**
     * Returns `true` if this property is `lateinit`, `false` otherwise.
     */
    val isLateinit: Boolean

    /**
     * Represents a getter in a property. The return type of the getter is the same as the return
     * type of the property itself.
     */
    interface ReflectPropertyAccessor<out V> : ReflectFunction<V> {
    }
}
