/*
 * Scales a decoded image down so it fits both a width limit and a height limit, then writes it in
 * the chosen format and quality to a file named after the source or a given name. ImageBuilder
 * collects the limits, quality, format, file name and directory. build hands the builder itself to
 * ImageCompressor, so setter calls made on that builder afterwards still change what save does.
 * save decodes, scales, picks the extension and writes, in that order.
 */
package compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Scales an image file down to a maximum width and height and writes it, compressed, to a named
 * file in a directory.
 */
class ImageCompressor private constructor(private val builder: ImageBuilder) {

    /**
     * Writes the scaled image to directory/fileName.(jpg|png|webp) and returns that file.
     */
    fun save(source: File): File {
        val bitmap = BitmapFactory.decodeFile(source.absolutePath)
            ?: throw java.io.IOException("cannot decode " + source)
        // The factor is the smallest of 1, the width ratio and the height ratio, so an image only
        // ever shrinks. For example, a 4000x3000 image with maxWidth 1000 and maxSize 1500 gives
        // ratios 0.25 and 0.5, so the factor is 0.25 and the result is 1000x750.
        val scale = minOf(
            1f,
            builder.maxWidth.toFloat() / bitmap.width,
            builder.maxSize / bitmap.height
        )
        val scaled = if (scale < 1f) {
            // Each side is kept at least 1 pixel, so a very small factor cannot ask for a
            // zero-sized bitmap.
            Bitmap.createScaledBitmap(
                bitmap,
                maxOf(1, (bitmap.width * scale).toInt()),
                maxOf(1, (bitmap.height * scale).toInt()),
                true
            )
        } else {
            bitmap
        }
        // Any format other than PNG and JPEG gets the webp extension.
        val extension = when (builder.format) {
            Bitmap.CompressFormat.PNG -> "png"
            Bitmap.CompressFormat.JPEG -> "jpg"
            else -> "webp"
        }
        // Without a directory the app's cache directory is used; mkdirs does nothing when the
        // directory already exists.
        val dir = File(builder.directory ?: builder.context.cacheDir.absolutePath)
        dir.mkdirs()
        // Without a file name the source name minus its extension is reused, so photo.png saved as
        // JPEG becomes photo.jpg; an existing file with that name is overwritten.
        val target = File(dir, "${builder.fileName ?: source.nameWithoutExtension}.$extension")
        FileOutputStream(target).use { scaled.compress(builder.format, builder.quality, it) }
        return target
    }

    class ImageBuilder(internal val context: Context) {
        /**
         * The MAX_VALUE defaults leave an image unscaled until a setter lowers them.
         */
        internal var maxWidth = Int.MAX_VALUE
        internal var maxSize = Float.MAX_VALUE
        internal var quality = 80
        internal var fileName: String? = null
        internal var format = Bitmap.CompressFormat.JPEG
        internal var directory: String? = null

        fun setMaxWidth(maxWidth: Int) = apply { this.maxWidth = maxWidth }

        /** The largest height kept. */
        fun setMaxSize(maxSize: Float) = apply { this.maxSize = maxSize }

        fun setQuality(quality: Int) = apply { this.quality = quality }

        fun setFileName(fileName: String) = apply { this.fileName = fileName }

        fun setFormat(format: Bitmap.CompressFormat) = apply { this.format = format }

        fun setDirectory(directory: String) = apply { this.directory = directory }

        fun build() = ImageCompressor(this)
    }
}
