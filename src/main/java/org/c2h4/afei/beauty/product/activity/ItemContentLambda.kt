package org.c2h4.afei.beauty.product.activity

/**
 * Maps a list index to the content type of the item at that position.
 */
public class ItemContentLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The index must lie within items. Otherwise List.get throws IndexOutOfBoundsException.
     */
    public fun contentAt(index: Int): Any? = contentType(items[index])

    override fun invoke(index: Int): Any? = contentAt(index)
}
