/*
 * Runs the batch off the main thread, then reports Finished on Main once the batch has returned.
 */
package org.c2h4.afei.beauty.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.c2h4.afei.beauty.utils.DownloadUtils.DownloadStatus
import org.c2h4.afei.beauty.utils.DownloadUtils.PicDownloadJob

// 下载执行与结果处理
internal suspend fun DownloadJobRunner(
    jobs: List<PicDownloadJob>,
    onEvent: (DownloadStatus) -> Unit
) {
    withContext(Dispatchers.Default) { DownloadBatchAwaiter(jobs, onEvent) }
    // This order makes Finished come after every job's progress report.
    withContext(Dispatchers.Main) {
        NotifyFinishedStatus(onEvent)
    }
}
