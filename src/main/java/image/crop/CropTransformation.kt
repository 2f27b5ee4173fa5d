/*
 * A Coil transformation that keeps a fixed region of the bitmap: from 0.0427 to 0.9574 of the
 * width, and from 78/150 of the height down to the bottom. transform computes that rectangle, and
 * cropBitmap clamps it to the source before copying it out.
 */
package image.crop

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.max
import kotlin.math.roundToInt

class CropTransformation : Transformation {
    override val cacheKey: String get() {
        return CropTransformation::class.java.name
    }

    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        val left = 0.0427 * bitmap.width
        val right = 0.9574 * bitmap.width
        // For a height of 300, the crop starts at row 156 and keeps 144 rows.
        val top = bitmap.height * 78f / 150
        val bottom = bitmap.height
        return cropBitmap(
            bitmap,
            left.roundToInt(),
            top.roundToInt(),
            (right - left).roundToInt(),
            (bottom - top).roundToInt()
        )
    }


    fun cropBitmap(source: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap {
        val xMax: Int = source.width - 1
        val yMax: Int = source.height - 1
        // The origin is clamped into 0..size-1, and the extent is trimmed so the rectangle never
        // runs past an edge.
        val xLeft: Int = max(0, x.coerceAtMost(xMax))
        val yTop: Int = max(0, y.coerceAtMost(yMax))
        val bitmap =
            Bitmap.createBitmap(
                source, xLeft, yTop,
                (source.width - xLeft).coerceAtMost(width),
                (source.height - yTop).coerceAtMost(height)
            )
        return bitmap
    }
}
