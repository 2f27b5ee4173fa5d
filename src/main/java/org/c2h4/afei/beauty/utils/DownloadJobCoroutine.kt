/*
 * Runs the batch download on a background dispatcher, then reports `Finished` on the main thread
 * once every chunk has been awaited.
 */
package org.c2h4.afei.beauty.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadJobCoroutine(
    jobs: List<DownloadUtils.PicDownloadJob>,
    onEvent: (DownloadUtils.DownloadStatus) -> Unit
) {
    withContext(Dispatchers.Default) {
        batchDownload(jobs, onEvent)
    }
    withContext(Dispatchers.Main){
        onEvent(DownloadUtils.DownloadStatus.Finished)
    }
}
