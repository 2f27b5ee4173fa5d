/*
 * Captures exceptions as crash reports, saves them as files under a crash_log cache folder and
 * sends them to the configured endpoint. install must run first: it stores the config, log sink
 * and folder that every later call reads, sends reports left over from earlier runs, and puts its
 * own handler in front of the previous default handler. Uncaught and manually reported exceptions
 * both pass through collectPayload and then saveReport, which writes the file, trims old files and
 * uploads.
 */
package crash

import android.content.Context
import android.os.Debug
import android.util.Log
import app.logx.DeviceInfo
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.c2h4.log.sink.MemorySink

// ─── CrashReporter — 崩溃捕获入口 ──────────────────────────
object CrashReporter {

    /**
     * Starts as the default config, so consent is off and nothing is captured until install
     * supplies a config.
     */
    private var config: CrashConfig = CrashConfig()
    /**
     * Stays null until install runs; saveReport and uploadPendingReports do nothing while it is
     * null.
     */
    internal var crashDir: File? = null
    private var logSink: MemorySink? = null

    // 原有的默认异常处理器 (崩溃后继续交给它处理)
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    // 是否已安装
    @Volatile
    private var installed = false

    // 安装方法
    @JvmStatic
    @Synchronized
    fun install(
        context: Context,
        config: CrashConfig,
        logSink: MemorySink?,
    ) {
        // Config, sink and folder are stored before the consent check, so a later
        // uploadPendingReports call still finds the folder even when capture stays off.
        this.config = config
        this.logSink = logSink

        // 初始化crash日志目录 (外部缓存目录 or fallback到内部缓存目录)
        crashDir = File(resolveCacheRoot(context), "crash_log")

        // Without consent, the default handler is left untouched.
        if (!config.enabled || !config.userAgreed) return

        // 优先发送上次未上传的崩溃日志
        uploadPendingReports()

        // 保存原有默认异常处理器(崩溃后继续交给它处理)
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // 将 CrashHandler 设为进程默认异常处理器
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler)

        installed = true
    }

    // 手动上报已捕获的异常
    @JvmStatic
    fun reportException(
        throwable: Throwable,
        tag: String?,
    ) {
        if (!config.enabled || !config.userAgreed) return
        // The current thread is recorded, and the report is marked as caught.
        val payload = collectPayload(throwable, Thread.currentThread(), true, tag)
        saveReport(payload)
    }

    // 上传本地待发送的崩溃日志
    @JvmStatic
    fun uploadPendingReports(): Int {
        val dir = crashDir ?: return 0
        // Returns whatever CrashUploader reports for the folder and endpoint, with a fixed
        // argument of 5.
        return CrashUploader.uploadCrashes(dir, config.uploadEndpoint, 5)
    }

    // 收集当前错误上下文
    private fun collectPayload(
        throwable: Throwable,
        thread: Thread,
        isCatched: Boolean,
        catchedTag: String?
    ): CrashPayload {
        // printStackTrace writes the trace with its causes as text.
        val sw = StringWriter()
        throwable.printStackTrace(PrintWriter(sw))

        // 内存日志: 超出 recentLogLines * 200 个字符时只保留末尾部分
        val logs = logSink?.snapshot()?.let {
            // recentLogLines is applied as a character budget of 200 per line: with 200 lines the
            // cap is 40,000, so a 50,000-character snapshot keeps only its last 40,000 characters.
            if (it.length > config.recentLogLines * 200) it.takeLast(config.recentLogLines * 200) else it
        } ?: ""

        // 创建当前 payload 对象 (装载上下文 崩溃|捕获的错误/日志 方法栈)
        return CrashPayload(
            // 设备与应用信息
            projectName = DeviceInfo.projectName,
            clientOsPlatform = "Android",
            clientOsVersion = DeviceInfo.systemVersion,
            clientVersion = DeviceInfo.appVersion,
            clientDeviceModel = DeviceInfo.model,
            clientDeviceBrand = DeviceInfo.brand,
            clientMachineId = DeviceInfo.androidId,
            clientUserUid = DeviceInfo.uid,
            clientSessionId = DeviceInfo.sessionId,
            // 当前崩溃标记
            crashDt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date()),
            crashThread = thread.name,
            crashClass = throwable.javaClass.name,
            crashMessage = throwable.message ?: "",
            crashStacktrace = sw.toString(),
            // 辅助排查信息
            recentLogs = logs,
            recentLogcat = readLogcat(),
            // 轻量系统指标
            deviceFreeMem = readMemoryUsage(),
            // 当前错误处理状态
            isCatched = isCatched,
            catchedTag = catchedTag ?: "",
        )
    }

    // 默认未捕获异常处理器
    private object CrashHandler : Thread.UncaughtExceptionHandler {
        /**
         * Runs on the crashing thread. Any failure while reporting is caught, so the previous
         * handler is still called afterwards.
         */
        override fun uncaughtException(t: Thread, e: Throwable) {
            // 异常处理
            try {
                if (config.enabled && config.userAgreed) {
                    val errorItem = collectPayload(e, t, false, null)
                    saveReport(errorItem)
                }
            } catch (e1: Throwable) {
                Log.e("CrashReporter", "crash report failed", e1)
            }

            // 交给原有处理器继续处理
            defaultHandler?.uncaughtException(t,e)
        }
    }

    // 保存崩溃日志
    private fun saveReport(payload: CrashPayload) {
        // A file is written before the upload is tried, so the report stays on disk if sending
        // fails.
        val dir = crashDir ?: return

        // 持久化错误日志数据
        val file = CrashUploader.writeLocal(dir, payload)

        // 清理过多日志
        trimOldReports(dir)

        // 上传到HTTP端点
        if(config.uploadEndpoint.isNotEmpty() && file != null) {
            CrashUploader.uploadFile(config.uploadEndpoint, file)
        }
    }

    // 本地日志目录清理
    private fun trimOldReports(dir: File) {
        // Files that do not match the crash_*.json pattern are never deleted. With maxLocalFiles
        // 20 and 23 reports, the three oldest are removed.
        runCatching { // 忽略清理过程中的任何异常
            dir.listFiles()
                // 只保留 crash_*.json 报告文件
                ?.filter { it.isFile && it.name.startsWith("crash_") && it.name.endsWith(".json") }
                // 按修改时间从新到旧排列
                ?.sortedByDescending { it.lastModified() }
                // 删除超出保留数量的旧报告
                ?.drop(config.maxLocalFiles)
                ?.forEach { it.delete() }
        }
    }

    // 外部缓存目录不可用时回退到内部缓存目录
    private fun resolveCacheRoot(context: Context): File {
        return try {
            // externalCacheDir can be null or missing when external storage is unavailable.
            context.externalCacheDir?.takeIf { it.exists() } ?: context.cacheDir
        } catch (e: Throwable) {
            context.cacheDir
        }
    }

    // 读取 Logcat 最近 200 行日志（仅 W 级别及以上）
    private fun readLogcat(): String {
        return try {
            // The -d option dumps the buffer and exits. The -t 200 option keeps the last 200 lines
            // whatever recentLogLines is set to.
            val process = Runtime.getRuntime().exec(arrayOf("logcat", "-d", "-t", "200", "*:W"))
            // The output is read fully before waitFor, so the child process is not blocked by a
            // full pipe.
            process.inputStream.bufferedReader().readText().also {
                process.waitFor()
            }
        } catch (e: Throwable) {
            ""
        }
    }

    // 读取进程私有脏内存(KB)
    private fun readMemoryUsage(): Long {
        // Any failure yields 0, the same as the payload default.
        return runCatching {
            val info = Debug.MemoryInfo()
            Debug.getMemoryInfo(info)
            info.totalPrivateDirty.toLong()
        }.getOrDefault(0L)
    }
}
