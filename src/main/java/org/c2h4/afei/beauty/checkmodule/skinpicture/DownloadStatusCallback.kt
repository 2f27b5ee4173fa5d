/*
 * Turns download status updates into presenter calls and can be used as a plain function through
 * invoke. Each update runs on the main dispatcher in the view's lifecycle scope. The view must
 * therefore be a LifecycleOwner, and the work is cancelled when that lifecycle ends.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.utils.DownloadUtils

class DownloadStatusCallback internal constructor(private val presenter: LookSkinPresenter<*>) :
    (DownloadUtils.DownloadStatus) -> Unit {
    override operator fun invoke(downloadStatus: DownloadUtils.DownloadStatus) {
        onDownloadStatus(downloadStatus)
    }

    /**
     * Can be called directly as well as through invoke; any other status falls into the empty else
     * branch and does nothing.
     */
    fun onDownloadStatus(downloadStatus: DownloadUtils.DownloadStatus) {
        (presenter.mView as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
            when (downloadStatus) {
                is DownloadUtils.DownloadStatus.Progress -> {
                    // Download progress updates the position text.
                    presenter.selectPositionText(downloadStatus.progress)
                }
                is DownloadUtils.DownloadStatus.Cancelled -> {
                    // A cancelled download leads to a data usage check.
                    presenter.checkDataUsage()
                }
                is DownloadUtils.DownloadStatus.LoadingStatus, is DownloadUtils.DownloadStatus.Finished -> {
                    // The end of the batch drops every pending job before the pictures are shown.
                    presenter.downloadJobs.clear()
                    presenter.showEmptyState()
                }
                else -> {}
            }
        }
    }
}
