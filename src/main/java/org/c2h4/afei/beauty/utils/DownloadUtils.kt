/*
 * Provides the picture download entry points. download and downloadAll each launch their work on a
 * Main-dispatcher scope and suspend the caller until that work returns. Cancelling the caller
 * cancels the launched job. downloadByGlide runs on a lazily created single-thread dispatcher and
 * returns null after logging any exception. isPending reads the shared hashSet, and chunk splits a
 * list into fixed-size pieces.
 */
package org.c2h4.afei.beauty.utils

import androidx.annotation.Keep
import cat.CatImageCache
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.load.engine.GlideException
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

object DownloadUtils {
    @Keep
    data class PicDownloadJob(val url: String, val uid: String)

    /** How far back a bulk picture download reaches: single, month or year. */
    enum class Priority { Low, Normal, High }

    sealed class DownloadStatus {
        @Keep
        data class Progress(val progress: Int) : DownloadStatus()

        @Keep
        data class Running(val uid: String) : DownloadStatus()
        object Finished : DownloadStatus()
        object Cancelled : DownloadStatus() // 协程被取消
        object LoadingStatus : DownloadStatus()
    }

    private val scope = CoroutineScope(Dispatchers.Main) // 协程作用域

    /**
     * A pool of one thread, so work dispatched here runs one task at a time.
     */
    internal val dispatcher: ExecutorCoroutineDispatcher by lazy { newFixedThreadPoolContext(1, "DownloadDispatcher") }

    internal val hashSet: HashSet<String> by lazy { hashSetOf<String>() }

    /**
     * Returns a view of each piece. For example, 10 items with size 3 give pieces [0,3), [3,6),
     * [6,9) and [9,10). An empty list or a size of zero or less gives an empty result.
     */
    private fun <T> chunk(list: List<T>, size: Int): List<List<T>> {
        val result = mutableListOf<List<T>>()
        if (list.isNotEmpty() && size > 0) {
            if (list.size <= size) {
                result.add(list)
                return result
            }
            // Rounds up, so 10 items with size 3 give 4 pieces.
            val count =
                if (list.size % size == 0) list.size / size else list.size / size + 1

            for (i in 0 until count) {
                if (i < count - 1) {
                    result.add(list.subList(i * size, (i + 1) * size))
                } else {
                    // The last piece ends at list.size, so it may be shorter than size.
                    result.add(list.subList(i * size, list.size))
                }
            }
        }
        return result
    }

    sealed class DownloadCode(private val code: Int) {
        object Code1 : DownloadCode(1)
        object Code0 : DownloadCode(0)
        object Code2 : DownloadCode(2)
    }

    suspend fun download(
        jobs: List<PicDownloadJob>,
        onEvent: (status: DownloadStatus) -> Unit
    ) = suspendCancellableCoroutine<Unit> { continuation ->
        val downloadJob = scope.launch {
            DownloadJobRunner(jobs, onEvent)
            // Resumes only if the caller is still waiting. After cancellation the continuation is
            // no longer active, so this is skipped.
            if (continuation.isActive) continuation.resume(Unit)
        }

        // 设置取消回调
        continuation.invokeOnCancellation {
            downloadJob.cancel()
            // Besides cancelling the job, download reports Cancelled to the listener itself.
            onEvent(DownloadStatus.Cancelled)
        }
    }

    suspend fun downloadByGlide(url: String?): File? {
        if (url == null) {
            return null
        }
        return try {
            withContext(dispatcher) {
                GlideDownloadFile(url)
            }
        } catch (e: Exception) {
            // For a GlideException, its root causes are logged before the general failure log
            // below.
            if (e is GlideException) {
                e.logRootCauses("DownloadDispatcher")
            }
            LogUtils.dTag("DownloadDispatcher", "加载失败.[$url]", e)
            null
        }
    }

    suspend fun downloadAll(
        jobs: List<PicDownloadJob>,
        onEvent: (status: DownloadStatus) -> Unit
    ) = suspendCancellableCoroutine<Unit> { continuation ->
        val job = scope.launch {
            downloadJobCoroutine(jobs, onEvent)
            if (continuation.isActive) continuation.resume(Unit)
        }
        // Unlike download, this cancellation path delegates to CancelDownloadHandler with the same
        // job and listener.
        continuation.invokeOnCancellation(CancelDownloadHandler(job, onEvent))
    }

    /**
     * A null url counts as not cached.
     */
    fun hasCachedImage(url: String?): Boolean = url?.let { CatImageCache.isImageCached(it) } ?: false

    fun isPending(key: String): Boolean {
        return hashSet.contains(key)
    }
}
