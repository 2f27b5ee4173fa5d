/*
 * Downloads a batch of picture jobs concurrently and suspends until all of them return. Jobs whose
 * uid is already cached count as finished up front. Each remaining job runs SingleJobDownloader on
 * Default, and all of them share one counter.
 */
package org.c2h4.afei.beauty.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.c2h4.afei.beauty.utils.DownloadUtils.DownloadStatus
import org.c2h4.afei.beauty.utils.DownloadUtils.PicDownloadJob

// 实际执行下载并等待完成
internal suspend fun DownloadBatchAwaiter(
    jobs: List<PicDownloadJob>,
    onEvent: (DownloadStatus) -> Unit
) = coroutineScope {
    // 使用引用来存储完成的任务计数
    val finishCount = Ref.IntRef()
    // Seeds the shared counter: with 3 of 5 jobs cached, it starts at 3.
    finishCount.element = jobs.filter { MeasurePictureSaveMMKVUtil.isCached(it.uid) }.size
    // Indexes restart at 0 and count uncached jobs only.
    val downloadJobs = jobs.filter { !MeasurePictureSaveMMKVUtil.isCached(it.uid) }.mapIndexed { index, job ->
        async(Dispatchers.Default) {
            SingleJobDownloader(job, index, onEvent, finishCount)
        }
    }
    awaitAll(*downloadJobs.toTypedArray())
}
