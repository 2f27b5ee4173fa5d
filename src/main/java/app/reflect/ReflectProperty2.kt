package app.reflect

import app.reflect.ReflectProperty.ReflectPropertyAccessor

/**
 * Extends Function1, so the property itself can be invoked with a receiver of type T.
 */
interface ReflectProperty2<T, out V> : ReflectProperty<V>, Function1<T, V> {
    interface ReflectPropertyAccessor2<T, out V> : ReflectPropertyAccessor<V>, Function1<T, V> {}

    /**
     * Getter is a function that allows to get the value of the property for the given receivers.
     */
    val getter: ReflectPropertyAccessor2<T, V>

    /**
     * Returns the value of a property with receiver.
     * @param receiver receiver instance for the property
     */
    operator fun get(receiver: T): V
}
