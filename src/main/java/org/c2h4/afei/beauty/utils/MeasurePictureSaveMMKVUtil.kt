package org.c2h4.afei.beauty.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import java.io.ByteArrayOutputStream
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel

/**
 * Keeps the downloaded skin-test pictures in MMKV. A test's picture holds its four renderings
 * stacked top to bottom; it is stored as four JPEG slices under "<uid>_v2_1" to "<uid>_v2_4",
 * with "<uid>_downloaded" telling whether the last download completed.
 */
object MeasurePictureSaveMMKVUtil {
    private const val PARTS = 4
    private val loading: MutableSet<String> = Collections.synchronizedSet(HashSet())
    private val scope = CoroutineScope(Dispatchers.IO)

    private fun mmkv(): MMKV = MMKV.defaultMMKV()

    /** Splits the picture into its four renderings and stores each under key_1 .. key_4. */
    @JvmStatic
    fun saveSlices(bytes: ByteArray, key: String) {
        val bitmap = decodeBitmap(bytes) ?: return
        val height = bitmap.height / PARTS
        for (i in 0 until PARTS) {
            val slice = Bitmap.createBitmap(bitmap, 0, i * height, bitmap.width, height)
            ByteArrayOutputStream().use {
                slice.compress(Bitmap.CompressFormat.JPEG, 90, it)
                mmkv().encode("${key}_${i + 1}", it.toByteArray())
            }
        }
    }

    @JvmStatic
    fun updateDownloadStatus(uid: String, downloaded: Boolean) {
        mmkv().encode("${uid}_downloaded", downloaded)
    }

    /** Whether the picture of this test is fully stored. */
    @JvmStatic
    fun isCached(uid: String): Boolean =
        mmkv().decodeBool("${uid}_downloaded", false) && mmkv().containsKey("${uid}_v2_$PARTS")

    @JvmStatic
    fun getBitmapModel(uid: String): BitmapModel? {
        val parts = (1..PARTS).map { mmkv().decodeBytes("${uid}_v2_$it") ?: return null }
        return BitmapModel(parts[0], parts[1], parts[2], parts[3])
    }

    @JvmStatic
    fun clearCache(uid: String) {
        for (i in 1..PARTS) {
            mmkv().removeValueForKey("${uid}_v2_$i")
        }
        mmkv().removeValueForKey("${uid}_downloaded")
    }

    /** Drops the pictures of every test that is not among the given ones. */
    @JvmStatic
    fun removeObsoleteKeys(vararg diagUids: String) {
        val keep = diagUids.toSet()
        mmkv().allKeys()?.filter { it.endsWith("_downloaded") }
            ?.map { it.removeSuffix("_downloaded") }
            ?.filter { it !in keep }
            ?.forEach { clearCache(it) }
    }

    /** False while this test's picture is being downloaded. */
    @JvmStatic
    fun shouldRetryDownload(uid: String): Boolean = uid !in loading

    /**
     * Downloads the report's skin picture unless it is stored or on its way, stores it, and puts
     * it into BitmapCache under the test's uid.
     */
    @JvmStatic
    fun preloadVisualSkin(report: ReportResultModel?) {
        val url = report?.visualSkinBean?.imageUrl ?: return
        val uid = report.diagUid.toString()
        if (isCached(uid)) {
            getBitmapModel(uid)?.let { BitmapCache.getInstance().put(it, uid) }
            return
        }
        if (!loading.add(uid)) return
        scope.launch {
            try {
                val bitmap = Glide.with(App.getAppInstance().applicationContext)
                    .asBitmap().load(url).submit().get()
                ByteArrayOutputStream().use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                    saveSlices(it.toByteArray(), uid + "_v2")
                }
                updateDownloadStatus(uid, true)
                getBitmapModel(uid)?.let { BitmapCache.getInstance().put(it, uid) }
            } catch (e: Exception) {
                updateDownloadStatus(uid, false)
            } finally {
                loading.remove(uid)
            }
        }
    }

    @JvmStatic
    fun decodeBitmap(bytes: ByteArray?): Bitmap? =
        bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    @JvmStatic
    fun decodeSampledBitmap(bytes: ByteArray?, inSampleSize: Int): Bitmap? {
        bytes ?: return null
        val options = BitmapFactory.Options().apply { this.inSampleSize = inSampleSize }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }
}
