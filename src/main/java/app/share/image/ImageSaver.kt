/*
 * Measures, rescales and stores images: it reads an image's dimensions from a path, resizes
 * bitmaps, writes a bitmap as a JPEG temp file, and publishes a file or a bitmap into the shared
 * image MediaStore. getAspectRatio depends on getImageSize, which tries a bounds-only decode
 * first, then EXIF tags, then a full decode. Both MediaStore writers create a record under a
 * subfolder of Pictures and then stream bytes into it. If an IOException occurs after the record
 * exists, they delete it and rethrow. No state is kept between calls.
 */
package app.share.image

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils

import com.blankj.utilcode.util.PathUtils

import org.c2h4.afei.beauty.utils.DateUtils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.max
import kotlin.math.min

object ImageSaver {

    @JvmStatic
    fun getAspectRatio(imgPath: String?): Float {
        // The ratio is long side over short side, so orientation does not matter: both 1080x1920
        // and 1920x1080 give 1920/1080 ≈ 1.78. It stays 1.0 when either side is unknown or zero.
        val imgMetrics = getImageSize(imgPath)
        var ratio = 1.0f
        if (imgMetrics[0] > 0 && imgMetrics[1] > 0) {
            ratio =
                max(imgMetrics[0], imgMetrics[1]).toFloat() / min(imgMetrics[0], imgMetrics[1])
        }
        return ratio
    }

    /**
     * 对图片进行缩放
     */
    @JvmStatic
    fun scaleBitmap(sourceImg: Bitmap?, wantedWidth: Int, wantedHeight: Int): Bitmap? {
        if (sourceImg == null) return null
        val outBitmap: Bitmap?
        val originHeight = sourceImg.height
        val originWidth = sourceImg.width
        val matrix = Matrix()
        // Each axis is scaled on its own, so the aspect ratio is not kept: 200x100 to 100x100
        // gives factors 0.5 and 1.0. The float conversion avoids integer division.
        matrix.postScale(wantedWidth / originWidth.toFloat(), wantedHeight / originHeight.toFloat())
        outBitmap = Bitmap.createBitmap(
            sourceImg,
            0,
            0,
            originWidth,
            originHeight,
            matrix,
            false
        )
        // The input bitmap is recycled here, so callers must not draw or reuse it after this call.
        if (!sourceImg.isRecycled) {
            sourceImg.recycle()
        }
        return outBitmap
    }

    /**
     * 保存生成的长图到临时文件夹
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveBitmapToTempFile(imgBitmap: Bitmap?): String {
        // From Q onward the file goes to the app-specific external cache. Older versions use the
        // root of shared external storage, with the same relative folder.
        val dirPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PathUtils.getExternalAppCachePath() + "/ShareLongPicture/.temp/"
        } else {
            Environment.getExternalStorageDirectory().toString() + "/ShareLongPicture/.temp/"
        }
        val dir = File(dirPath)
        // If the folder still does not exist, createNewFile below throws an IOException, which
        // propagates to the caller.
        if (!dir.exists()) {
            try {
                dir.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The name carries a millisecond timestamp, so two saves in the same millisecond share one
        // file, and the later write replaces the earlier one.
        val outFileName = "temp_LongPictureShare_" + System.currentTimeMillis() + ".jpeg"
        val outFile = File(dirPath + outFileName)
        if (!outFile.exists()) {
            outFile.createNewFile()
        }
        val bos = BufferedOutputStream(FileOutputStream(outFile))
        try {
            // This uses JPEG at quality 100. A null bitmap leaves an empty file whose path is
            // still returned.
            imgBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
        } finally {
            bos.close()
        }
        return outFile.absolutePath
    }

    /**
     * Copies an existing file's bytes into a new gallery image. The default name is built from the
     * current time down to milliseconds. Returns the new content Uri from Q onward and null on
     * older versions.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun insertImageToMediaStore(
        context: Context,
        file: File,
        fileName: String = "IMG_" + DateUtils.formatNow("yyyyMMdd_HHmmss_SSS") + ".jpg",
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        mimeType: String = "image/jpeg",
    ): Uri? {

        // RELATIVE_PATH places the entry in a subfolder of the shared Pictures directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val newImage = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/\u4f60\u4eca\u5929\u771f\u597d\u770b"
                )
            }

            val contentResolver = context.contentResolver
            var uri: Uri? = null
            try {
                // The whole file is read into memory before the record is created, so a read
                // failure leaves no MediaStore row behind.
                val imageBits = file.readBytes()

                uri = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    newImage
                )
                    ?: throw IOException("Failed to create new MediaStore record.")
                // use closes the stream even if write throws. A null stream becomes an IOException
                // so that the cleanup below runs.
                contentResolver.openOutputStream(uri)?.use { oStream ->
                    oStream.write(imageBits)
                } ?: throw IOException("Failed to open output stream.")
                return uri
            } catch (e: IOException) {
                // Removing the half-created row keeps an empty entry out of the gallery. The
                // original exception is then rethrown.
                uri?.let { contentResolver.delete(it, null, null) }
                throw e
            }
        } else {
            //低版本
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                file.absolutePath, fileName, fileName
            )
            //刷新媒体扫描
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())
                )
            )
            // Before Q, callers always get null, even when insertImage succeeded.
            return null
        }
    }

    /**
     * Returns [width, height], trying sources from cheapest to most expensive. A null or empty
     * path yields [0, 0].
     */
    fun getImageSize(path: String?): IntArray {
        if (!TextUtils.isEmpty(path)) {
            var height = 0
            var width = 0
            val options = BitmapFactory.Options()
            // A bounds-only decode reads just the header into outWidth and outHeight without
            // allocating pixels. These stay non-positive when the file cannot be decoded.
            options.inJustDecodeBounds = true
            try {
                BitmapFactory.decodeFile(path, options)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            width = options.outWidth
            height = options.outHeight
            if (height <= 0 || width <= 0) {
                try {
                    // Each EXIF tag defaults to 1, so a readable file that lacks the tags reports
                    // 1x1 and skips the full decode. If the constructor throws, the non-positive
                    // values remain and the full decode runs.
                    val exifInterface = ExifInterface(path!!)
                    height =
                        exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1)
                    width = exifInterface.getAttributeInt(
                        ExifInterface.TAG_IMAGE_WIDTH,
                        1
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (width <= 0 || height <= 0) {
                // The last resort loads all pixels, and the bitmap is recycled as soon as its size
                // is read. If this decode fails too, the earlier non-positive values are returned.
                val bitmap =
                    BitmapFactory.decodeFile(path)
                if (bitmap != null) {
                    width = bitmap.width
                    height = bitmap.height

                    //用完后把bitmap recycle掉，避免内存泄漏
                    try {
                        if (!bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return intArrayOf(width, height)
        }
        return intArrayOf(0, 0)
    }

    /**
     * Compresses a bitmap straight into a new MediaStore entry at quality 95. It uses the same
     * record layout and delete-on-failure cleanup as the Q branch of insertImageToMediaStore.
     */
    @Throws(IOException::class)
    fun saveBitmapToMediaStore(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        compressFormat: Bitmap.CompressFormat,
        mimeType: String
    ): Uri {

        val newImage = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/\u4f60\u4eca\u5929\u771f\u597d\u770b"
            )
        }

        val contentResolver = context.contentResolver
        var uri: Uri? = null
        try {
            uri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                newImage
            )
                ?: throw IOException("Failed to create new MediaStore record.")
            contentResolver.openOutputStream(uri)?.use { oStream ->
                if (!bitmap.compress(compressFormat, 95, oStream)) {
                    throw IOException("Failed to save bitmap.")
                }
            } ?: throw IOException("Failed to open output stream.")
            return uri
        } catch (e: IOException) {
            uri?.let { contentResolver.delete(it, null, null) }
            throw e
        }
    }
}
