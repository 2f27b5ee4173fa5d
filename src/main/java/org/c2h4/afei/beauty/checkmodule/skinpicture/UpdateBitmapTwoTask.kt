/*
 * Crops the region in xyList from the model's part-three image bytes, passing 16 to
 * BitmapUtils.cropFromBytes.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture

import android.graphics.Bitmap
import org.c2h4.afei.beauty.utils.BitmapModel
import org.c2h4.afei.beauty.utils.BitmapUtils

internal suspend fun updateBitmapTwoTask(
    bitmapModel: BitmapModel,
    xyList: List<Int>
): Bitmap? = BitmapUtils.cropFromBytes(bitmapModel.getPart3(), xyList, 16)
