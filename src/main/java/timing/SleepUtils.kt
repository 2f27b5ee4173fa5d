package timing

import kotlinx.coroutines.delay

/**
 * Pauses the calling coroutine without blocking its thread.
 */
object SleepUtils {
    suspend fun sleep(millis: Long) = delay(millis)
}
