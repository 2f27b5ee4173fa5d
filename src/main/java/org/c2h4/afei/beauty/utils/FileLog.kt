/*
 * Appends timestamped log lines to a per-day text file under the app cache, and packs those files
 * into a zip in the public Download folder. configure must run first: log drops everything while
 * disabled, and writeLine returns early without a context. Each log call hands its line to one
 * low-priority background thread, so file writes, size counters and date formatters are touched
 * only there, in call order. exportToDownloads runs on the IO dispatcher, zips the logs into a
 * temporary cache folder, asks for storage permission before Android Q, then copies the zip out
 * through saveToDownloads.
 */
package org.c2h4.afei.beauty.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.PermissionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.resume

/**
 * 本地文件日志:
 *  - 日志写入 cacheDir/logs/log_yyyy-MM-dd.txt,单文件超过2MB后不再写入,总上限20MB
 *  - 经 exportToDownloads() 打包导出到公共 Download 目录
 *  - 是否启用由 [configure] 的调用方传入开关
 */
object FileLog {

    /**
     * Read from caller threads and during export, hence volatile; false turns both logging and
     * export into no-ops.
     */
    @Volatile private var enabled = false
    private var appContext: Context? = null

    @Volatile private var currentDate = ""
    private var currentFileSize = 0L

    /**
     * A single thread keeps writes in submission order and lets currentFileSize and the formatters
     * go unsynchronized.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "file-log").apply { priority = Thread.MIN_PRIORITY }
    }

    /**
     * Keeps two exports from sharing the log_export folder at once; reset in the finally block of
     * exportToDownloads.
     */
    private val exporting = AtomicBoolean(false)

    /**
     * SimpleDateFormat is not thread-safe; both formats are used only inside writeLine on the
     * executor thread.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    fun configure(context: Context, enable: Boolean) {
        this.appContext = context
        this.enabled = enable
    }

    fun log(level: String, tag: String, message: String) {
        if (!enabled) return
        // Caps the message before queuing: a 10000-char message becomes its first 8000 chars plus
        // a suffix giving the full length 10000.
        val safeMessage = if (message.length > 8000) {
            message.substring(0, 8000) + "…(共${message.length}字符)"
        } else {
            message
        }
        executor.execute {
            writeLine(level, tag, safeMessage)
        }
    }

    private fun saveToDownloads(context: Context, zipFile: File, fileName: String) {
        // From Q on, Download is written through MediaStore without storage permission; older
        // versions write the file directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val downloadsUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            // Deletes entries with the same name already in Download/, so a second export within
            // the same minute replaces the earlier zip.
            resolver.query(
                downloadsUri,
                arrayOf(MediaStore.Downloads._ID),
                MediaStore.Downloads.DISPLAY_NAME + "=? AND " + MediaStore.Downloads.RELATIVE_PATH + "=?",
                arrayOf(fileName, Environment.DIRECTORY_DOWNLOADS + "/"),
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val itemUri = ContentUris.withAppendedId(downloadsUri, id)
                    resolver.delete(itemUri, null, null)
                }
            }
            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                put(MediaStore.Downloads.MIME_TYPE, "application/zip")
                put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            // error throws IllegalStateException, which exportToDownloads catches and turns into
            // its failure message.
            val uri = resolver.insert(downloadsUri, values) ?: error("创建下载文件失败")
            resolver.openOutputStream(uri)?.use { out ->
                FileInputStream(zipFile).use { input ->
                    input.copyTo(out)
                }
            } ?: error("打开下载文件失败")
        } else {
            val downloads = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )
            if (!downloads.exists()) downloads.mkdirs()
            val target = File(downloads, fileName)
            FileInputStream(zipFile).use { input ->
                FileOutputStream(target).use { output ->
                    input.copyTo(output)
                }
            }
        }
    }

    private fun isRegularFile(file: File) = file.isFile

    private fun isLogFile(file: File) = file.isFile

    /** 超出总大小上限时按文件名升序(旧日期在前)删除最早的日志文件 */
    private fun trimLogFiles(dir: File) {
        runCatching {
            // A null listing, from a missing or unreadable directory, ends the trim.
            val files = dir.listFiles { f -> isRegularFile(f) } ?: return
            // Names follow log_yyyy-MM-dd.txt, so name order is date order and the oldest days are
            // deleted first.
            val sorted = files.sortedBy { it.name }
            var total = sorted.sumOf { it.length() }
            // 20971520 bytes is 20 MiB. Example: files of 8, 8 and 6 MiB total 22 MiB, so only the
            // oldest is deleted, leaving 14 MiB.
            if (total <= 20971520L) return
            for (f in sorted) {
                if (total <= 20971520L) break
                total -= f.length()
                f.delete()
            }
        }
    }

    private fun writeLine(level: String, tag: String, message: String) {
        try {
            val context = appContext ?: return
            val dir = File(context.cacheDir, "logs")
            if (!dir.exists()) dir.mkdirs()

            val date = dateFormat.format(Date())
            val file = File(dir, "log_${date}.txt")
            // 2097152 bytes is 2 MiB; past it, the rest of that day's lines are dropped. The check
            // runs before the write, so a file can end slightly above 2 MiB.
            if (file.length() > 2097152L) return

            val line = "${timeFormat.format(Date())} $level/$tag: $message\n"
            val lineBytes = line.toByteArray(Charsets.UTF_8)
            FileOutputStream(file, true).use { out ->
                out.write(lineBytes)
            }
            // Counts bytes written since the last trim, across files, not the size of today's
            // file.
            currentFileSize += lineBytes.size

            // 换日或累计写入达到1MB时检查总大小
            if (date != currentDate || currentFileSize >= 1048576L) {
                // currentDate starts empty, so the first write after start triggers a trim; later
                // trims come at a date change or after each 1048576 bytes (1 MiB) written.
                currentDate = date
                currentFileSize = 0L
                trimLogFiles(dir)
            }
        } catch (_: Throwable) {
            // 写入失败时忽略
        }
    }

    /**
     * Wraps the callback-based PermissionUtils request in a suspend call; the isActive checks skip
     * resuming a coroutine that was already cancelled.
     */
    private suspend fun requestStoragePermission(): Boolean = suspendCancellableCoroutine { co ->
        PermissionUtils
            .permission(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            .callback(object: PermissionUtils.FullCallback {
                override fun onGranted(allGranted: List<String>) {
                    if ((co.isActive)) {
                        co.resume(allGranted.isNotEmpty())
                    }
                }
                override fun onDenied(
                    deniedForever: List<String>,
                    denied: List<String>
                ) {
                    if ((co.isActive)) {
                        co.resume(false)
                    }
                }
            })
            .request()
    }

    /**
     * 将当前留存的日志文件打包压缩导出到公共 Download 目录(文件名含时间戳)。
     * 返回提示文案。
     */
    suspend fun exportToDownloads(context: Context): String = withContext(Dispatchers.IO) {
        // Application context, so the background work does not hold on to the caller's context.
        val context = context.applicationContext

        if (!enabled) {
            return@withContext "仅非Release包支持导出日志"
        }
        // Only the caller that flips false to true proceeds; any other caller gets the busy
        // message at once.
        if (!exporting.compareAndSet(false, true)) {
            return@withContext "日志正在导出中,请稍候"
        }
        try {
            val logDir = File(context.cacheDir, "logs")
            val all = logDir.listFiles { f -> isLogFile(f) }?.toList()
                ?.sortedBy { it.name } ?: emptyList()
            if (all.isEmpty()) {
                return@withContext "暂无本地日志可导出"
            }
            val ts = SimpleDateFormat("yyyyMMdd_HHmm", Locale.CHINA).format(Date())
            val zipName = "JTZHK_$ts.zip"
            val tmpDir = File(context.cacheDir, "log_export")
            if (!tmpDir.exists()) tmpDir.mkdirs()
            // A zip stays behind when saving fails, since the catch path does not delete it; this
            // removes it on the next export.
            tmpDir.listFiles()?.forEach { it.delete() }   // 清空上次残留的文件
            val zipFile = File(tmpDir, zipName)          // 先打包到应用缓存(无需存储权限)
            // Each log file becomes one entry named after the file, in date order.
            ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { zos ->
                for (f in all) {
                    zos.putNextEntry(ZipEntry(f.name))
                    f.inputStream().use { it.copyTo(zos) }
                    zos.closeEntry()
                }
            }
            // Before Q a runtime request is needed, and PermissionUtils is driven from the main
            // thread.
            val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                true
            } else {
                withContext(Dispatchers.Main) {
                    requestStoragePermission()
                }
            }
            if (!hasPermission) {
                zipFile.delete()
                return@withContext "未授予存储权限,无法导出日志"
            }

            saveToDownloads(context, zipFile, zipName)

            zipFile.delete()
            "日志已导出到Download/$zipName"
        } catch (t: Throwable) {
            t.printStackTrace()
            "日志导出失败:${t.message}"
        } finally {
            // Runs on every path, including the early returns, so the next export can start.
            exporting.set(false)
        }
    }
}
