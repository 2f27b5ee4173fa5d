/*
 * Emits Finished to the listener, once per batch run.
 */
package org.c2h4.afei.beauty.utils

import org.c2h4.afei.beauty.utils.DownloadUtils.DownloadStatus

// 下载完成后通知
internal fun NotifyFinishedStatus(onEvent: (DownloadStatus) -> Unit) {
    onEvent(DownloadStatus.Finished)
}
