/*
 * Downloads one picture job into MMKV and reports progress whether it succeeds or fails. The URL
 * stays in DownloadUtils.hashSet while the job runs. Loading runs on DownloadUtils.dispatcher,
 * saving runs on Default, and events go out on Main.
 */
package org.c2h4.afei.beauty.utils

import com.blankj.utilcode.util.LogUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.c2h4.afei.beauty.utils.DownloadUtils.DownloadStatus
import org.c2h4.afei.beauty.utils.DownloadUtils.PicDownloadJob

// 单个任务的执行器
internal suspend fun SingleJobDownloader(
    job: PicDownloadJob,
    index: Int,
    onEvent: ((DownloadStatus) -> Unit),
    finishCount: Ref.IntRef
) {
    try {
        try {
            DownloadUtils.hashSet.add(job.url)
            withContext(Dispatchers.Main) { sendRunningEvent(onEvent, job) }
            // Checks the cache again in case it was filled after the batch filtered it.
            if (!MeasurePictureSaveMMKVUtil.isCached(job.uid)) {
                val bitmap = withContext(DownloadUtils.dispatcher) { loadBitmap(index, job) }
                withContext(Dispatchers.Default) { saveBitmapToMmkv(bitmap, job) }
            }
        } catch (e: Exception) {
            // A failure marks the uid as not downloaded and is logged, not rethrown, so awaitAll
            // keeps sibling jobs running.
            MeasurePictureSaveMMKVUtil.updateDownloadStatus(job.uid, false)
            LogUtils.dTag("DownloadDispatcher", e)
        }
    } finally {
        // Runs on success, failure or cancellation, so every job reports progress.
        withContext(Dispatchers.Main) { reportProgress(onEvent, finishCount) }
        DownloadUtils.hashSet.remove(job.url)
        LogUtils.dTag("DownloadDispatcher", "结束任务$index")
    }
}
