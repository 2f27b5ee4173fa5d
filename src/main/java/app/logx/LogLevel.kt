/*
 * Severity levels with numeric priorities; fromPriority maps unmatched numbers, such as 7, to
 * WARN.
 */
package app.logx

enum class LogLevel(val priority: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    WTF(8),
    ;

    companion object {
        fun fromPriority(priority: Int): LogLevel {
            return entries.firstOrNull { it.priority == priority } ?: WARN
        }
    }
}
