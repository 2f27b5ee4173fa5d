/*
 * Increments the shared counter before sending it, so the first report is Progress(1).
 */
package org.c2h4.afei.beauty.utils

import kotlin.jvm.internal.Ref

suspend fun reportProgress(
    onEvent: (status: DownloadUtils.DownloadStatus) -> Unit,
    finishCount: Ref.IntRef
) {
    onEvent(DownloadUtils.DownloadStatus.Progress(++finishCount.element))
}
