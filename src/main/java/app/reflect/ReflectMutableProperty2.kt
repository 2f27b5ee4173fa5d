/*
 * Joins the one-receiver property view with the general property contract, adding nothing.
 */
package app.reflect

interface ReflectMutableProperty2<T, V> : ReflectProperty2<T, V>, ReflectProperty<V>
