/*
 * Sends each event to Android logcat and then to the blankj LogUtils logger, with the stack trace
 * folded into the message text. isLoggable compares level priorities against consoleLevel, while
 * write itself applies no level filter.
 */
package org.c2h4.log.sink

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import app.logx.LogConfig
import app.logx.LogEvent
import app.logx.LogLevel

class ConsoleSink(
    private val config: LogConfig,
) : LogSink {

    private fun formatMessage(event: LogEvent): String {
        // For VERBOSE through WARN, LogUtils gets no throwable, so the trace reaches it only
        // through this text.
        return if (event.throwable != null) {
            "${event.message}\n${Log.getStackTraceString(event.throwable)}"
        } else {
            event.message
        }
    }

    override fun isLoggable(event: LogEvent): Boolean {
        // Equal priority passes, so an event at exactly consoleLevel is written.
        return event.level.priority >= config.consoleLevel.priority
    }

    override fun write(event: LogEvent) {
        val message = formatMessage(event)
        when (event.level) {
            LogLevel.VERBOSE -> Log.v(event.tag, message, event.throwable)
            LogLevel.DEBUG -> Log.d(event.tag, message, event.throwable)
            LogLevel.INFO -> Log.i(event.tag, message, event.throwable)
            LogLevel.WARN -> Log.w(event.tag, message, event.throwable)
            LogLevel.ERROR -> Log.e(event.tag, message, event.throwable)
            LogLevel.WTF -> Log.wtf(event.tag, message, event.throwable)
        }
        // A LogUtils failure is reported to logcat and swallowed, so the logcat output above still
        // stands and the caller never sees the error.
        runCatching {
            when (event.level) {
                LogLevel.VERBOSE -> LogUtils.vTag(event.tag, message)
                LogLevel.DEBUG -> LogUtils.dTag(event.tag, message)
                LogLevel.INFO -> LogUtils.iTag(event.tag, message)
                LogLevel.WARN -> LogUtils.wTag(event.tag, message)
                LogLevel.ERROR -> LogUtils.eTag(event.tag, message, event.throwable)
                // WTF goes to LogUtils as an error, marked by the WTF: prefix.
                LogLevel.WTF -> LogUtils.eTag(event.tag, "WTF: $message", event.throwable)
            }
        }.onFailure {
            Log.e("LogX", "ConsoleSink write to blankj failed", it)
        }
    }
}
