/*
 * Loads the job's URL as a Bitmap through Glide using the application context, then blocks the
 * calling thread on the future's get() until the load completes or throws.
 */
package org.c2h4.afei.beauty.utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import org.c2h4.afei.beauty.App

suspend fun loadBitmap(index: Int, job: DownloadUtils.PicDownloadJob): Bitmap {
    LogUtils.dTag("DownloadDispatcher", "开始任务$index")
    val bitmapDeferred = Glide.with(App.getInstance().applicationContext)
        .asBitmap()
        .load(job.url)
        .submit()
    return bitmapDeferred.get()
}
