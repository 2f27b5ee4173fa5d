/*
 * Holds the logger settings; create(debug) keeps every default, so only the console threshold
 * changes with debug.
 */
package app.logx

data class LogConfig(
    val debug: Boolean,

    // Console sink
    val consoleLevel: LogLevel = if (debug) LogLevel.VERBOSE else LogLevel.WARN,

    // File sink (always on by default)
    val fileEnabled: Boolean = true,
    val fileLevel: LogLevel = LogLevel.VERBOSE,
    val fileDirName: String = "app_log",
    val filePrefix: String = "jtzhk",
    val fileMaxMbPerFile: Int = 4,
    val fileKeepDays: Int = 3,

    // In-memory ring buffer
    val ringBufferBytes: Int = 64 * 1_024,

    // Crash capture
    val crashEnabled: Boolean = true,
    val crashUserAgreed: Boolean = false,
    val crashUploadEndpoint: String = "",
    val crashMaxLocalFiles: Int = 20,

    // Remote configuration endpoint
    val remoteConfigEndpoint: String = "",
) {
    companion object {
        @JvmStatic
        fun create(debug: Boolean): LogConfig {
            return LogConfig(debug = debug)
        }
    }
}
