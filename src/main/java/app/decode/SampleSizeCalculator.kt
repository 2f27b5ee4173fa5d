/*
 * Picks a power-of-two sample size so the decoded bitmap stays at least the requested size. It
 * expects outWidth and outHeight to be filled already, and returns 1 for non-positive or
 * already-met requests.
 */
package app.decode

import android.graphics.BitmapFactory

object SampleSizeCalculator {
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // 原始图片的宽高
        val (height, width) = options.outHeight to options.outWidth
        var inSampleSize = 1

        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
            // 计算实际缩放比例
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Doubles while both halved sides still reach the request: 4000x3000 with a 1000x750
            // request goes 1, 2, 4, then stops, giving 4.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }
}
