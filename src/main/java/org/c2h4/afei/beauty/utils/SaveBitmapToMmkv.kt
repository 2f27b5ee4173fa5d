/*
 * Compresses a non-null bitmap to JPEG at quality 90 and stores the bytes under uid plus "_v2". It
 * then marks the uid as downloaded and removes the uid plus "_v1" entry from the default MMKV. A
 * null bitmap does nothing.
 */
package org.c2h4.afei.beauty.utils

import android.graphics.Bitmap
import com.tencent.mmkv.MMKV
import java.io.ByteArrayOutputStream

suspend fun saveBitmapToMmkv(bitmap: Bitmap?, job: DownloadUtils.PicDownloadJob) {
    if (bitmap != null) {
        // 将Bitmap转换为byte数组
        val bitmapBytes = ByteArrayOutputStream().let { stream ->
            with(stream) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                toByteArray()
            }
        }
        // 存到MMKV
        MeasurePictureSaveMMKVUtil.saveSlices(bitmapBytes, job.uid + "_v2")
        MeasurePictureSaveMMKVUtil.updateDownloadStatus(job.uid, true)
        MMKV.defaultMMKV().remove(job.uid + "_v1")
    }
}
