/*
 * Appends formatted events to hourly log files in a cache subfolder, rolling to a suffixed file
 * when one reaches fileMaxMbPerFile. Construction first deletes .log files older than fileKeepDays
 * and then deletes the oldest until the folder holds at most 50 MB. write formats the line outside
 * the lock, then under the lock opens or reuses the writer, appends, flushes and counts bytes.
 * writer, currentFile, lastHour and bytesWritten are changed only under that lock, and after close
 * a later write opens a file again.
 */
package org.c2h4.log.sink

import android.util.Log
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.logx.LogConfig
import app.logx.LogEvent

class FileSink(
    private val config: LogConfig,
) : LogSink {

    /**
     * First read happens in init through cleanExpiredFiles, which creates the folder if it is
     * absent.
     */
    private val logDir: File by lazy {
        File(resolveCacheDir(), config.fileDirName).also { dir ->
            if (!dir.exists()) dir.mkdirs()
        }
    }

    private var currentFile: File? = null
    private var writer: FileWriter? = null
    private var lastHour: String = ""
    private var bytesWritten: Long = 0
    private val hourFormat = SimpleDateFormat("yyyyMMdd_HH", Locale.US)
    private val fileNameFormat = SimpleDateFormat("yyyyMMdd_HH", Locale.US)
    private val lock = Any()

    init {
        cleanExpiredFiles()
    }

    private fun resolveCacheDir(): File {
        return runCatching {
            val app = Utils.getApp()
            val external = app.externalCacheDir
            // A null internal cacheDir throws on !! and, like a failing Utils.getApp, falls
            // through to the JVM temp directory.
            if (external != null && external.exists()) external else app.cacheDir!!
        }.getOrElse { File(System.getProperty("java.io.tmpdir") ?: "/tmp") }
    }

    private fun cleanExpiredFiles() {
        runCatching {
            val dir = logDir
            if (!dir.exists()) return
            val now = System.currentTimeMillis()
            // With fileKeepDays 7 the cutoff is 604,800,000 ms, and any file last modified longer
            // ago than that is deleted.
            val cutoffMs = config.fileKeepDays.toLong() * 24 * 60 * 60 * 1000

            dir.listFiles()?.filter { it.isFile && it.name.endsWith(".log") }
                ?.filter { now - it.lastModified() > cutoffMs }
                ?.forEach { it.delete() }

            // Delete the oldest files until the total size fits the limit
            val files = dir.listFiles()?.filter { it.isFile && it.name.endsWith(".log") }
                ?.sortedWith(compareBy { it.lastModified() })
                ?: return
            // Listed again after the age pass so files deleted there are not counted.
            var totalSize = files.sumOf { it.length() }
            val maxBytes = 50L * 1024 * 1024
            for (file in files) {
                // With 60 MB in total and an oldest file of 8 MB, deleting it leaves 52 MB, which
                // is still over, so the next oldest goes too.
                if (totalSize <= maxBytes) break
                totalSize -= file.length()
                file.delete()
            }
        }.onFailure {
            Log.e("FileSink", "cleanExpiredFiles failed", it)
        }
    }

    // Starts a new file whenever the hour changes or no writer is open
    private fun getOrCreateWriter(timestamp: Long): Pair<File, FileWriter>? {
        val hour = hourFormat.format(Date(timestamp))
        // Names follow yyyyMMdd_HH, with a numeric suffix once a file for that hour reaches the
        // size limit. Reopening appends, and bytesWritten resumes from the existing length.
        if (hour != lastHour || writer == null) {
            closeWriter()
            val maxBytes = config.fileMaxMbPerFile.toLong() * 1024 * 1024
            val baseName = "log_${fileNameFormat.format(Date(timestamp))}"
            var file = File(logDir, "$baseName.log")
            var index = 1
            // The first name that is absent or below the limit wins, so a partly filled suffix
            // file is appended to rather than skipped.
            while (file.exists() && file.length() >= maxBytes) {
                file = File(logDir, "${baseName}_$index.log")
                index++
            }
            writer = FileWriter(file, true)
            currentFile = file
            lastHour = hour
            bytesWritten = file.length()
        }
        // currentFile and writer are set and cleared together, so writer!! holds whenever
        // currentFile is non-null.
        return currentFile?.let { it to writer!! }
    }

    private fun closeWriter() {
        try {
            // A failing close is ignored so the fields below are still reset.
            writer?.close()
        } catch (e: IOException) {
        }
        writer = null
        currentFile = null
        lastHour = ""
        bytesWritten = 0
    }

    private fun formatEvent(event: LogEvent): String {
        val time = String.format(
            "%tF %tT.%tL",
            event.timestamp, event.timestamp, event.timestamp,
        )
        // First letter of the level name, so WARN becomes W.
        val levelChar = event.level.name[0]
        val throwableInfo = if (event.throwable != null) {
            val sw = StringWriter()
            event.throwable.printStackTrace(PrintWriter(sw))
            "\n${sw.toString().trim()}"
        } else ""
        return "$time $levelChar/${event.tag}: ${event.message}$throwableInfo"
    }

    override fun isLoggable(event: LogEvent): Boolean {
        return config.fileEnabled && event.level.priority >= config.fileLevel.priority
    }

    override fun write(event: LogEvent) {
        // Only fileEnabled is checked here; the level filter lives in isLoggable.
        if (!config.fileEnabled) return
        val line = formatEvent(event)
        synchronized(lock) {
            try {
                getOrCreateWriter(event.timestamp)?.let { (_, w) ->
                    w.write(line)
                    w.write("\n")
                    w.flush()
                    // Kotlin's toByteArray encodes UTF-8, so bytes rather than characters are
                    // counted.
                    bytesWritten += line.toByteArray().size + 1
                    // Counts the line's bytes plus the newline. With fileMaxMbPerFile 2, the
                    // writer closes at 2,097,152 bytes and the next write opens the next file.
                    if (bytesWritten >= config.fileMaxMbPerFile.toLong() * 1024 * 1024) {
                        closeWriter()
                    }
                }
            } catch (e: IOException) {
                // An I/O error drops this line but leaves the writer state as it was.
                Log.e("FileSink", "write failed", e)
            }
        }
    }

    fun close() {
        // Taken under the same lock as write so the writer is never closed in the middle of a
        // write.
        synchronized(lock) { closeWriter() }
    }
}
