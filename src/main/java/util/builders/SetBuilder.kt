/*
 * Builds a mutable set stored as the keys of a MapBuilder. build() freezes the backing map, after
 * which mutating calls fail through checkIsMutable and the set can be serialized. Every query and
 * mutation goes straight to the map, and iteration walks its keys.
 */
package util.builders

import java.io.NotSerializableException
import java.io.Serializable

class SetBuilder<E> internal constructor(
    private val backing: MapBuilder<E, *>
) : AbstractMutableSet<E>(), Serializable {

    constructor() : this(MapBuilder<E, Any>())

    constructor(initialCapacity: Int) : this(MapBuilder<E, Any>(initialCapacity))

    @Throws(NotSerializableException::class)
    private fun writeReplace(): Any {
        // Only a built, read-only set is replaced by a SerializedSet; serializing one still being
        // built throws.
        if (backing.isReadOnly()) return SerializedSet(this, 1)
        throw NotSerializableException("The set cannot be serialized while it is being built.")
    }

    fun build(): Set<E> {
        backing.build()
        // An empty built set returns the shared EMPTY instance instead of this.
        return if (size > 0) this else EMPTY
    }

    /**
     * Returns true when addKey gives a non-negative result.
     */
    override fun add(element: E): Boolean = backing.addKey(element) >= 0

    override fun addAll(elements: Collection<E>): Boolean {
        // Checked up front, because the inherited addAll never calls add for an empty collection
        // and would then not fail on a read-only set.
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: E): Boolean = backing.containsKey(element)

    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    override fun remove(element: E): Boolean = backing.removeKey(element) >= 0

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    companion object {
        private val EMPTY: SetBuilder<Nothing> = SetBuilder(MapBuilder.empty())
    }
}
