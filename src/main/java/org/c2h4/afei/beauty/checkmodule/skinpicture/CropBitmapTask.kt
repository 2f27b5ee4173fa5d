/*
 * Crops a rectangle given as [x0, y0, x1, y1] out of encoded image bytes and rounds its corners. A
 * cached bitmap stored under the picture key is returned before any decoding. Null comes back when
 * input is missing, decoding fails, or the region falls outside the decoded bitmap.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import imagecache.BitmapSizeUtils

internal suspend fun LookSkinPresenter<*>.cropBitmapTask(
    xyList: List<Number>?,
    bytes: ByteArray?
): Bitmap? {
    if (xyList == null) return null
    if (bytes == null) return null
    val key = getPictureKey()
    val cacheBitmap = imageLoader?.get(key)?.bitmap
    if (cacheBitmap != null) {
        return cacheBitmap
    }
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    options.inPreferredConfig = Bitmap.Config.RGB_565
    // This first pass reads only the dimensions, so the sample size can be set before the real
    // decode.
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    BitmapSizeUtils.computeSampleSize(options, imageLoader)
    options.inJustDecodeBounds = false
    val oriBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    if (oriBitmap == null) {
        return null
    }
    val scale = 1
    // For example, an xyList of [10, 20, 110, 70] gives a crop at (10, 20) that is 100 wide and 50
    // high; a scale of 1 leaves these values unchanged.
    val startX = xyList[0].toInt() / scale
    val startY = xyList[1].toInt() / scale
    val width = (xyList[2].toInt() - xyList[0].toInt()) / scale
    val height = (xyList[3].toInt() - xyList[1].toInt()) / scale

    if (startX < 0) {
        return null
    }

    if (startY < 0) {
        return null
    }

    if (height > oriBitmap.height) {
        return null
    }

    if (width > oriBitmap.width) {
        return null
    }

    // Only crop when the whole region lies inside the decoded bitmap
    var dest: Bitmap? = null
    if (startY + height <= oriBitmap.height && startX + width <= oriBitmap.width) {
        dest = Bitmap.createBitmap(
            oriBitmap, startX, startY, width, height
        )
    }
    // The full decoded bitmap is recycled whether or not a crop was made.
    if (!oriBitmap.isRecycled) {
        oriBitmap.recycle()
    }
    dest = roundCorners(dest)
    // Only skin part 0 results go into the cache under the key.
    if (skinPart == 0) {
        dest?.let { addBitmapToCache(key, it) }
    }
    return dest
}
