/*
 * Wraps a single DownloadUtils.Priority, fixed at construction, as type.
 */
package download

import org.c2h4.afei.beauty.utils.DownloadUtils

class DownloadTypeHolder(val type: DownloadUtils.Priority)
