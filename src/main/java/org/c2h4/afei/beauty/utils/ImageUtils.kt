package org.c2h4.afei.beauty.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.share.image.ImageSaver

/**
 * Frees the bitmaps image views hold, and saves what one shows to the photo album.
 */
object ImageUtils {

    /** Detaches the view's bitmap and recycles it. */
    @JvmStatic
    fun recycle(imageView: ImageView?) {
        imageView ?: return
        val bitmap = (imageView.drawable as? BitmapDrawable)?.bitmap
        imageView.setImageDrawable(null)
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    /** Saves the shown bitmap to the album; tells the user whether it worked. */
    @JvmStatic
    fun saveImageView(imageView: ImageView?) {
        val bitmap = (imageView?.drawable as? BitmapDrawable)?.bitmap
        if (imageView == null || bitmap == null || bitmap.isRecycled) {
            MessageUtils.showToast("图片保存失败")
            return
        }
        try {
            ImageSaver.saveBitmapToMediaStore(
                imageView.context, bitmap, "IMG_${System.currentTimeMillis()}.jpg",
                Bitmap.CompressFormat.JPEG, "image/jpeg"
            )
            MessageUtils.showToast("图片已保存到相册")
        } catch (e: Exception) {
            MessageUtils.showToast("图片保存失败")
        }
    }
}
