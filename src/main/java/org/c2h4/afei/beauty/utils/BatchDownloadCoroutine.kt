/*
 * Fetches image URLs for pictures not yet cached, in groups of 20, and downloads each group
 * concurrently, finishing one group before requesting the next. A shared counter, seeded with the
 * cached count, tracks progress across all downloads.
 */
package org.c2h4.afei.beauty.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.singleOrNull
import org.c2h4.afei.beauty.net.NetworkProvider

/**
 * Downloads the pictures of [jobs] that are not cached yet, requesting their urls in batches of 20.
 */
suspend fun CoroutineScope.batchDownload(
    jobs: List<DownloadUtils.PicDownloadJob>,
    onEvent: (DownloadUtils.DownloadStatus) -> Unit
) {
    // Progress starts from the pictures that are already cached
    val finishCount = Ref.IntRef()
    // The counter is seeded once, before any request. For example, 30 jobs with 5 already cached
    // start the counter at 5.
    finishCount.element = jobs.filter {
        MeasurePictureSaveMMKVUtil.isCached(it.uid)
    }.size
    // The 25 remaining jobs in that example would form chunks of 20 and 5, with one bulk URL
    // request per chunk.
    jobs.filterNot {
        MeasurePictureSaveMMKVUtil.isCached(it.uid)
    }.chunked(20).forEach { diagUids ->
        val result = NetworkProvider.visualSkinApi
            .fetchBulkImages(*diagUids.map { it.uid }.toTypedArray())
            .flowOn(Dispatchers.IO)
            .catch(::BulkImErrorHandler)
            .singleOrNull()
        // If a request fails or returns nothing, `result` is null and that chunk is skipped
        // without downloading anything.
        result?.imgUrls?.let {
            it.map {
                DownloadUtils.PicDownloadJob(it.imgUrl, it.diagUid)
            }.mapIndexed { index, job ->
                async(Dispatchers.Default) {
                    SingleJobDownloader(job, finishCount.element + index, onEvent, finishCount)
                }
            }.awaitAll()
        }
    }
}
