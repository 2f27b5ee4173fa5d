/*
 * Saves crash payloads as JSON files in a directory, then later posts them oldest first to an HTTP
 * endpoint, deleting each file once the server accepts it. uploadCrashes picks files by the crash_
 * prefix and .json extension that writeLocal gives them, so the two naming rules must stay in
 * step. One OkHttpClient with a 10s connect timeout and a 30s read timeout is created on the first
 * upload and shared by every later one.
 */
package crash

import android.util.Log
import com.google.gson.Gson
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

// ─── CrashUploader — 崩溃报告的本地保存与上传 ──────────────────
object CrashUploader {

    private val gson = Gson()

    private val httpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    // 保存为 crash_<时间>.json, 失败返回 null
    @JvmStatic
    fun writeLocal(dir: File, payload: CrashPayload): File? {
        return runCatching {
            if (!dir.exists()) dir.mkdirs()
            val time = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
            // The time goes down to milliseconds, and the first 8 characters of crashId are added
            // after it. Two reports written in the same millisecond therefore get different names
            // unless their ids share that prefix.
            File(dir, "crash_${time}_${payload.crashId.take(8)}.json").apply {
                writeText(gson.toJson(payload))
            }
        }.onFailure {
            Log.e("CrashUploader", "write crash report failed", it)
        }.getOrNull()
    }

    // 上传一个报告 (JSON), 成功后删除本地文件
    @JvmStatic
    fun uploadFile(endpoint: String, file: File): Boolean {
        if (endpoint.isEmpty()) return false
        val uploaded = runCatching {
            val request = Request.Builder()
                .url(endpoint)
                .post(file.asRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
            // Any exception during the call counts as failure; use closes the response, and only a
            // 2xx status counts as uploaded.
            httpClient.newCall(request).execute().use { it.isSuccessful }
        }.getOrDefault(false)
        // A failed delete is ignored, so the same report may be sent again on a later run.
        if (uploaded) file.delete()
        return uploaded
    }

    // 按时间从旧到新上传目录中的报告, 每次最多 maxCount 个, 返回成功数
    @JvmStatic
    @JvmOverloads
    fun uploadCrashes(dir: File, endpoint: String, maxCount: Int = 5): Int {
        if (endpoint.isEmpty()) return 0
        // A null listing, as for a missing directory, returns 0; files are ordered by
        // last-modified time.
        val pending = dir.listFiles()
            ?.filter { it.isFile && it.name.startsWith("crash_") && it.name.endsWith(".json") }
            ?.sortedBy { it.lastModified() }
            ?: return 0
        // count does not stop at a failure, so each of the first maxCount files is tried.
        return pending.take(maxCount).count { uploadFile(endpoint, it) }
    }
}
