/*
 * A single log record; the thread name and timestamp default to the constructing thread and
 * moment.
 */
package app.logx

data class LogEvent(
    val level: LogLevel,
    val tag: String,
    val message: String,
    val throwable: Throwable? = null,
    val threadName: String = Thread.currentThread().name,
    val timestamp: Long = System.currentTimeMillis(),
    val extras: Map<String, Any?> = emptyMap()
)
