package org.c2h4.afei.beauty.utils

import kotlinx.coroutines.Job
import org.c2h4.afei.beauty.utils.DownloadUtils.DownloadStatus

// 取消下载处理函数
internal fun CancelDownloadHandler(
    downloadJob: Job,
    onEvent: (DownloadStatus) -> Unit
): (Throwable?) -> Unit = { _ ->
    // 取消下载协程
    downloadJob.cancel()
    // 通知取消事件
    onEvent.invoke(DownloadStatus.Cancelled)
}
