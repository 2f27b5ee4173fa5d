package util.builders

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * Stands in for a built set when it is serialized: writes the tag and the elements, and reads
 * back a built set of them. Tag 1 is a set.
 */
internal class SerializedSet(
    private var elements: Collection<*>,
    private var tag: Int
) : Externalizable {

    constructor() : this(emptySet<Any?>(), 1)

    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(tag)
        output.writeInt(elements.size)
        for (element in elements) {
            output.writeObject(element)
        }
    }

    override fun readExternal(input: ObjectInput) {
        tag = input.readByte().toInt()
        if (tag != 1) throw InvalidObjectException("Unsupported collection type tag: $tag.")
        val size = input.readInt()
        val set = SetBuilder<Any?>(size)
        repeat(size) { set.add(input.readObject()) }
        elements = set.build()
    }

    private fun readResolve(): Any = elements
}
