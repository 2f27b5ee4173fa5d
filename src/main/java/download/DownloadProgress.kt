/*
 * Holds a mutable DownloadStatus and progress count beside a fixed total.
 */
package download

import org.c2h4.afei.beauty.utils.DownloadUtils

class DownloadProgress(
    var status: DownloadUtils.DownloadStatus,
    var progress: Int,
    val total: Int
)
