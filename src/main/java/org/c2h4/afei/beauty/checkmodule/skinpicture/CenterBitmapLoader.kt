/*
 * Picks the right or left eye coordinates from the current diagnosis, then builds a rounded bitmap
 * from the part-one image bytes.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture

import android.graphics.Bitmap

internal suspend fun LookSkinPresenter<*>.centerBitmapLoader(): Bitmap? {
    val bytes = bitmapModel?.getPart1()
    val xyList = if (isRightEye) {
        getCurrentDiag()?.visualSkin?.rightEye
    } else {
        getCurrentDiag()?.visualSkin?.leftEye
    }
    return createRoundedBitmap(bytes, xyList)
}
