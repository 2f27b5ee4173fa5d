/*
 * Acts as a live view of a MapBuilder's values. Size, lookup, iteration and removal all go to the
 * map, so changes show on both sides.
 */
package util.builders

internal class MapValues<V>(
    private val backingMap: MapBuilder<*, V>
) : AbstractMutableCollection<V>() {

    override val size: Int
        get() = backingMap.size

    /**
     * Unsupported, because a value cannot be added without a key.
     */
    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()

    override fun clear() {
        backingMap.clear()
    }

    override fun contains(element: V): Boolean = backingMap.containsValue(element)

    override fun isEmpty(): Boolean = backingMap.isEmpty()

    override fun iterator(): MutableIterator<V> = backingMap.valuesIterator()

    override fun remove(element: V): Boolean = backingMap.removeValue(element)

    override fun removeAll(elements: Collection<V>): Boolean {
        // Checked first so that a read-only map fails even when the iterator-based removal would
        // change nothing.
        backingMap.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backingMap.checkIsMutable()
        return super.retainAll(elements)
    }
}
