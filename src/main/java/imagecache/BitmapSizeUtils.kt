package imagecache

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import imageutil.ImageCache

/**
 * Picks the decode sample size so a picture fits in the memory cache it is headed for.
 */
object BitmapSizeUtils {
    /**
     * options must hold the bounds from an inJustDecodeBounds pass. The sample size doubles until
     * the decoded pixels fit in the cache (or an eighth of the heap when there is none).
     */
    @JvmStatic
    fun computeSampleSize(options: BitmapFactory.Options, cache: ImageCache?) {
        val limit = cache?.maxBytes ?: (Runtime.getRuntime().maxMemory() / 8)
        val bytesPerPixel = if (options.inPreferredConfig == Bitmap.Config.RGB_565) 2 else 4
        var sample = 1
        while (options.outWidth.toLong() / sample * (options.outHeight / sample) * bytesPerPixel > limit) {
            sample *= 2
        }
        options.inSampleSize = sample
    }
}
