/*
 * Returns a new empty list of picture download jobs on every call, so callers never share a list.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture

import org.c2h4.afei.beauty.utils.DownloadUtils

object PicDownloadJobListFactory : () -> ArrayList<DownloadUtils.PicDownloadJob> {
    override operator fun invoke(): ArrayList<DownloadUtils.PicDownloadJob> {
        return ArrayList()
    }
}
