package transform

import android.graphics.Bitmap
import coil.size.Size

/**
 * Implementations whose output differs must use different cacheKey values, since an equal key
 * marks results as interchangeable.
 */
interface Transformation2 {

    /** A key uniquely identifying the transformation operation and its configuration. */
    val cacheKey: String

    /**
     * Transform [input] and return the result.
     *
     * @param input The input image. Do not recycle, modify, or keep a reference to this image.
     * @return The output image. This may be the same as [input] if [input] was modified in-place.
     */
    suspend fun transform(input: Bitmap, size: Size): Bitmap
}
