/*
 * Runs as a WorkManager coroutine job that posts pending .log files and then crash reports to one
 * endpoint taken from the input data. doWork reads the endpoint and batch size. uploadPendingLogs
 * picks the oldest log files in the cache's app_log folder, and uploadFile sends each one as a
 * multipart form part. A file is deleted only after a 2xx response, and any exception escaping
 * doWork's try block ends the run with failure.
 */
package org.c2h4.log.remote

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.Utils
import crash.CrashReporter
import crash.CrashUploader
import java.io.File
import java.util.concurrent.TimeUnit
import app.logx.LogX
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class LogUploadWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    /**
     * Built on the first upload and reused for every file in this worker run.
     */
    private val httpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private fun getLogDir(): File? {
        return runCatching {
            val app = Utils.getApp()
            // Falls back to the internal cache when there is no external cache; any exception,
            // such as from Utils.getApp, yields null and nothing is uploaded.
            File(app.externalCacheDir ?: app.cacheDir, "app_log")
        }.getOrNull()
    }

    private fun uploadFile(url: String, file: File): Boolean {
        return runCatching {
            val body = file.asRequestBody("text/plain".toMediaType())
            val multipart = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, body)
                .build()
            val request = Request.Builder().url(url).post(multipart).build()
            // use closes the response; network errors and non-2xx codes both come back as false
            // through getOrDefault.
            httpClient.newCall(request).execute().use { it.isSuccessful }
        }.getOrDefault(false)
    }

    private fun uploadPendingLogs(url: String, batchSize: Int): Int {
        // Nothing to upload while file logging is not set up
        LogX.fileSink ?: return 0
        val dir = getLogDir() ?: return 0
        if (!dir.exists()) return 0

        val pending = dir.listFiles()
            ?.filter { it.isFile && it.name.endsWith(".log") }
            ?.sortedWith(compareBy { it.lastModified() })
            ?: return 0

        var uploaded = 0
        // With batchSize 5 and eight pending files, only the five oldest are tried; if two of them
        // fail they stay on disk for a later run and 3 is returned.
        for (file in pending.take(batchSize)) {
            if (uploadFile(url, file)) {
                file.delete()
                uploaded++
            }
        }
        return uploaded
    }

    override suspend fun doWork(): Result {
        val url = inputData.getString("upload_endpoint").orEmpty()
        val batchSize = inputData.getInt("batch_size", 5)
        // A missing endpoint ends the run as a success without touching any files.
        if (url.isEmpty()) return Result.success()

        return try {
            val uploaded = uploadPendingLogs(url, batchSize)
            CrashReporter.crashDir?.let { CrashUploader.uploadCrashes(it, url) }
            LogX.debug("LogUploadWorker", "uploaded $uploaded log files")
            Result.success()
        } catch (e: Throwable) {
            LogX.error("LogUploadWorker", "upload failed: ${e.message}", e)
            Result.failure()
        }
    }

    companion object
}
