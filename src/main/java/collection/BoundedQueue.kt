package collection

import java.util.ArrayDeque

/**
 * A queue that holds at most capacity elements; adding to a full queue drops the oldest one.
 */
class BoundedQueue<E>(private val capacity: Int) : ArrayDeque<E>(capacity) {

    override fun add(element: E): Boolean {
        while (size >= capacity) {
            removeFirst()
        }
        return super.add(element)
    }
}
