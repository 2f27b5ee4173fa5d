/*
 * Joins the receiver-less property view with the general property contract, adding nothing.
 */
package app.reflect

interface ReflectMutableProperty<V> : ReflectProperty0<V>, ReflectProperty<V> {
}
