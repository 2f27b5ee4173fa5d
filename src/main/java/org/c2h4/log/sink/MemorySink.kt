/*
 * Keeps recent formatted events in a string buffer capped at maxBytes of UTF-8, dropping whole
 * lines from the front once the cap is passed. write and snapshot share one lock, and every event
 * is accepted.
 */
package org.c2h4.log.sink

import app.logx.LogEvent

class MemorySink(
    private val maxBytes: Int,
) : LogSink {

    /**
     * maxBytes also sets the initial capacity, counted in characters.
     */
    private val buffer = StringBuilder(maxBytes)
    private var size: Int = 0
    private val lock = Any()

    private fun formatEvent(event: LogEvent): String {
        val time = String.format(
            "%tF %tT.%tL",
            event.timestamp, event.timestamp, event.timestamp,
        )
        val levelChar = event.level.name[0]
        val throwableInfo = if (event.throwable != null) {
            val sw = java.io.ByteArrayOutputStream()
            java.io.PrintStream(sw, true).use { ps ->
                event.throwable.printStackTrace(ps)
            }
            "\n${sw.toString(java.nio.charset.StandardCharsets.UTF_8.name())}"
        } else ""
        return "$time $levelChar/${event.tag}: ${event.message}$throwableInfo"
    }

    override fun isLoggable(event: LogEvent): Boolean = true

    override fun write(event: LogEvent) {
        val line = formatEvent(event)
        synchronized(lock) {
            buffer.append(line).append('\n')
            size += line.toByteArray().size + 1
            if (size > maxBytes) {
                // Drop whole lines from the front until the buffer fits again
                var toRemove = size - maxBytes
                // With maxBytes 100 and one new 150-byte line in an empty buffer, toRemove is 50
                // and removing that first line empties the buffer, so an oversized line is not
                // kept.
                while (toRemove > 0 && buffer.isNotEmpty()) {
                    val idx = buffer.indexOf('\n')
                    if (idx < 0) {
                        buffer.clear()
                        break
                    }
                    // removeLen counts characters, not bytes, which is why size is recounted from
                    // the remaining text after the loop.
                    val removeLen = idx + 1
                    toRemove -= removeLen
                    buffer.delete(0, removeLen)
                }
                size = buffer.toString().toByteArray().size
            }
        }
    }

    fun snapshot(): String {
        synchronized(lock) {
            return buffer.toString()
        }
    }
}
