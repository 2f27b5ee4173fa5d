package core

import app.logx.LogConfig
import app.logx.LogEvent
import org.c2h4.log.sink.ConsoleSink
import org.c2h4.log.sink.FileSink
import org.c2h4.log.sink.LogSink
import org.c2h4.log.sink.MemorySink

/**
 * Hands each event to the console, file and memory sinks that accept it. Nothing is written
 * before configure.
 */
class Logger {

    @Volatile
    var isReady: Boolean = false
        private set

    private var config: LogConfig = LogConfig(debug = false)
    private var fileSink: FileSink? = null
    private var memorySink: MemorySink? = null
    private var sinks: List<LogSink> = emptyList()
    private val lock = Any()

    fun configure(config: LogConfig) {
        synchronized(lock) {
            // The ring buffer is made once, so the crash reporter keeps reading the same one.
            if (memorySink == null) memorySink = MemorySink(config.ringBufferBytes)
            applyConfig(config)
            isReady = true
        }
    }

    fun updateConfig(config: LogConfig) {
        synchronized(lock) { applyConfig(config) }
    }

    private fun applyConfig(config: LogConfig) {
        this.config = config
        fileSink?.close()
        fileSink = if (config.fileEnabled) FileSink(config) else null
        sinks = listOfNotNull(ConsoleSink(config), fileSink, memorySink)
    }

    fun config(): LogConfig = config

    fun fileSink(): FileSink? = fileSink

    fun memorySink(): MemorySink = synchronized(lock) {
        memorySink ?: MemorySink(config.ringBufferBytes).also { memorySink = it }
    }

    fun write(event: LogEvent) {
        synchronized(lock) {
            sinks.forEach { sink ->
                if (sink.isLoggable(event)) sink.write(event)
            }
        }
    }
}
