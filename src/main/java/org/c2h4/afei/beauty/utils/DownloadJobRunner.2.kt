package org.c2h4.afei.beauty.utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.tencent.mmkv.MMKV
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.c2h4.afei.beauty.App

suspend fun DownloadJobRunner(
    job: DownloadUtils.PicDownloadJob,
    index: Int,
    onEvent: (DownloadUtils.DownloadStatus) -> Unit,
    finishedCount: Ref.IntRef
) {
    try {
        // The URL stays in urlSet until the finally block removes it.
        DownloadUtils.urlSet.add(job.url)
        withContext(Dispatchers.Main) {
            onEvent(DownloadUtils.DownloadStatus.Running(job.uid))
        }
        // 已缓存的图片不再重复下载
        val cashed = MeasurePictureSaveMMKVUtil.isCached(job.uid)
        if (!cashed) {
            val bitmap = withContext(DownloadUtils.dispatcher) {
                LogUtils.dTag("DownloadDispatcher", "开始任务$index")
                val futureBitmap: FutureTarget<Bitmap> =
                    Glide.with(App.getAppInstance().applicationContext)
                        .asBitmap()
                        .load(job.url)
                        .submit()

                // 阻塞当前协程线程直到 bitmap 可用，但不会卡住主线程
                futureBitmap.get()
            }
            withContext(Dispatchers.Default) {
                bitmap?.let {
                    ByteArrayOutputStream().use { out ->
                        it.compress(
                            Bitmap.CompressFormat.JPEG,
                            90,
                            out
                        )
                        val bytes = out.toByteArray()
                        MeasurePictureSaveMMKVUtil.saveSlices(bytes, job.uid + "_v2")
                        MeasurePictureSaveMMKVUtil.updateDownloadStatus(job.uid, true)
                        // The old v1 entry is dropped only after the v2 slices are saved and the
                        // status is set, so a failed save keeps it.
                        MMKV.defaultMMKV().remove(job.uid + "_v1")
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Any failure, including Glide's get(), records this uid as not downloaded.
        MeasurePictureSaveMMKVUtil.updateDownloadStatus(job.uid, false)
        LogUtils.dTag("DownloadDispatcher", e)
    } finally {
        // 切回主线程更新进度
        withContext(Dispatchers.Main) {
            // The counter is only touched on the main thread, so jobs running in parallel never
            // race on it. Being in finally, cached and failed jobs are counted too.
            ++finishedCount.element
            onEvent(DownloadUtils.DownloadStatus.Progress(finishedCount.element))
        }
        DownloadUtils.urlSet.remove(job.url)
        LogUtils.dTag("DownloadDispatcher", "结束任务$index")
    }
}
