/*
 * Wraps one immutable Int, fixed at construction, as value.
 */
package download

class ValueHolder(val value: Int)
