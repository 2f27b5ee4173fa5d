package app.reflect

import app.reflect.ReflectProperty.ReflectPropertyAccessor

/**
 * Extends Function0, so the property can be passed wherever a no-argument function returning V is
 * expected.
 */
interface ReflectProperty0<out V> : ReflectProperty<V>, Function0<V> {
    interface ReflectPropertyAccessor0<out V> : ReflectPropertyAccessor<V>, Function0<V> {
    }

    /**
     * Getter is a function that allows to get the value of the property.
     */
    val getter: ReflectPropertyAccessor0<V>

    /**
     * Returns the value of a top level property or a member property without receivers.
     */
    fun get(): V

    /**
     * Returns the delegate of this property.
     */
    fun getDelegate(): Any?
}
