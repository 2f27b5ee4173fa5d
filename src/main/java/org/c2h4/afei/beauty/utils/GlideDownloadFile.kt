/*
 * Fetches a URL into Glide's disk cache and returns the cached file.
 */
package org.c2h4.afei.beauty.utils

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import java.io.File
import org.c2h4.afei.beauty.App

internal fun GlideDownloadFile(url: String): File {
    // get() blocks the calling thread until the download completes.
    return Glide.with(App.getInstance().applicationContext)
        .download(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .submit()
        .get()
}
