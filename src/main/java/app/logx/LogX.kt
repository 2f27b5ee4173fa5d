/*
 * Exposes one shared Logger through static helpers. Each level method builds a LogEvent and writes
 * it only when the logger is ready and the message is non-empty. applyRemoteConfig rewrites the
 * live config, and logException also forwards the throwable to crash reporting.
 */
package app.logx

import core.Logger
import crash.CrashReporter
import org.c2h4.log.sink.FileSink
import org.c2h4.log.sink.MemorySink
import remote.RemoteConfig

object LogX {
    val logger = Logger()

    @JvmStatic
    val fileSink: FileSink? get() = logger.fileSink()

    @JvmStatic
    val memorySink: MemorySink get() = logger.memorySink()

    @JvmStatic
    fun setUid(uid: Int) {
        DeviceInfo.uid = uid
    }

    @JvmStatic
    fun applyRemoteConfig(remoteConfig: RemoteConfig) {
        if (!logger.isReady) return
        // Copies the current config and overrides only fileEnabled and fileLevel; a priority with
        // no matching level becomes WARN.
        val current = logger.config()
        logger.updateConfig(
            current.copy(
                fileEnabled = remoteConfig.fileEnabled,
                fileLevel = LogLevel.fromPriority(remoteConfig.priority),
            )
        )
        info("LogX", "Applied remote overrides: fileEnabled=${remoteConfig.fileEnabled} remoteLevel=${remoteConfig.priority}")
    }

    @JvmStatic
    @JvmOverloads
    fun debug(tag: String = "NJTZHK", msg: String, throwable: Throwable? = null) {
        log(LogLevel.DEBUG, tag, msg, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String = "NJTZHK", msg: String, throwable: Throwable? = null) {
        log(LogLevel.ERROR, tag, msg, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun info(tag: String = "NJTZHK", msg: String, throwable: Throwable? = null) {
        log(LogLevel.INFO, tag, msg, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String = "NJTZHK", msg: String, throwable: Throwable? = null) {
        log(LogLevel.WARN, tag, msg, throwable)
    }

    private fun log(level: LogLevel, tag: String, msg: String, throwable: Throwable?) {
        if (!logger.isReady) return
        // Empty messages are dropped, including an empty throwable message from logException,
        // which still reports to CrashReporter.
        if (msg.isEmpty()) return
        logger.write(LogEvent(level, tag, msg, throwable))
    }

    @JvmStatic
    fun logException(throwable: Throwable, tag: String?) {
        if (!logger.isReady) return
        val t = tag ?: "CatchedException"
        // A NullPointerException with no message is logged as "NullPointerException";
        // CrashReporter receives the original, possibly null, tag.
        val msg = throwable.message ?: throwable.javaClass.simpleName
        log(LogLevel.ERROR, t, msg, throwable)
        CrashReporter.reportException(throwable, tag)
    }
}
