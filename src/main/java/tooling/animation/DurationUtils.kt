/*
 * Converts between nanoseconds and milliseconds, rounding nanoseconds up, so 1 ns gives 1 ms.
 */
package tooling.animation

private val excludedNames: List<String> = listOf("TransformOriginInterruptionHandling")

fun nanosToMillis(nanoTime: Long): Long = (nanoTime + 999_999) / 1_000_000

fun millisToNanos(timeMillis: Long): Long = timeMillis * 1_000_000
