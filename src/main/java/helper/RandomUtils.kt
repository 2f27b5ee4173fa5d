package helper

import kotlin.random.Random

/**
 * Random pauses for the network layer.
 */
object RandomUtils {
    /**
     * Waits a random 0 to 19 ms before a request attempt, so attempts that fail over to the next
     * host do not all hit it at the same instant.
     */
    fun beforeRequest() {
        Thread.sleep(Random.nextLong(0, 20))
    }
}
