package transform

import android.graphics.Bitmap
import coil.size.Size
import coil.size.pxOrElse
import coil.transform.Transformation

/**
 * Cuts the page background down to the card it is drawn in: the top of the image, as wide as the
 * image and as tall as the card's aspect ratio allows. Without a known size the image is kept.
 */
class BackgroundTransformation : Transformation {

    override val cacheKey: String = BackgroundTransformation::class.java.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = size.width.pxOrElse { 0 }
        val height = size.height.pxOrElse { 0 }
        if (width <= 0 || height <= 0) return input
        val cropHeight = (input.width.toLong() * height / width).toInt().coerceIn(1, input.height)
        return Bitmap.createBitmap(input, 0, 0, input.width, cropHeight)
    }
}
