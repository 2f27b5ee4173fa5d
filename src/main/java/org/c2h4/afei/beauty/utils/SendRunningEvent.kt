/*
 * Sends a Running status carrying the job's uid to the listener.
 */
package org.c2h4.afei.beauty.utils

suspend fun sendRunningEvent(
    onEvent: (status: DownloadUtils.DownloadStatus) -> Unit,
    job: DownloadUtils.PicDownloadJob
) {
    onEvent(DownloadUtils.DownloadStatus.Running(job.uid))
}
