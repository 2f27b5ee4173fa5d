package util.builders

/**
 * Map under construction, keys in insertion order. build() makes it read-only; every change after
 * that throws UnsupportedOperationException.
 */
internal class MapBuilder<K, V> private constructor(
    private val map: LinkedHashMap<K, V?>,
    private var readOnly: Boolean
) {

    constructor() : this(LinkedHashMap(), false)

    constructor(initialCapacity: Int) : this(LinkedHashMap(initialCapacity), false)

    val size: Int
        get() = map.size

    fun isEmpty(): Boolean = map.isEmpty()

    fun isReadOnly(): Boolean = readOnly

    fun build(): Map<K, V?> {
        checkIsMutable()
        readOnly = true
        return map
    }

    fun checkIsMutable() {
        if (readOnly) throw UnsupportedOperationException()
    }

    /**
     * Adds the key with no value. Returns its index, or -1 if the key was already there.
     */
    fun addKey(key: K): Int {
        checkIsMutable()
        if (map.containsKey(key)) return -1
        map[key] = null
        return map.size - 1
    }

    /**
     * Returns 0 if the key was removed, -1 if it was not there.
     */
    fun removeKey(key: K): Int {
        checkIsMutable()
        if (!map.containsKey(key)) return -1
        map.remove(key)
        return 0
    }

    fun removeValue(value: V): Boolean {
        checkIsMutable()
        val key = map.entries.firstOrNull { it.value == value } ?: return false
        map.remove(key.key)
        return true
    }

    fun containsKey(key: K): Boolean = map.containsKey(key)

    fun containsValue(value: V): Boolean = map.containsValue(value)

    fun clear() {
        checkIsMutable()
        map.clear()
    }

    fun keysIterator(): MutableIterator<K> = guarded(map.keys.iterator())

    @Suppress("UNCHECKED_CAST")
    fun valuesIterator(): MutableIterator<V> = guarded(map.values.iterator()) as MutableIterator<V>

    private fun <T> guarded(iterator: MutableIterator<T>): MutableIterator<T> =
        object : MutableIterator<T> {
            override fun hasNext(): Boolean = iterator.hasNext()

            override fun next(): T = iterator.next()

            override fun remove() {
                checkIsMutable()
                iterator.remove()
            }
        }

    companion object {
        fun empty(): MapBuilder<Nothing, Nothing> = MapBuilder(LinkedHashMap(0), true)
    }
}
