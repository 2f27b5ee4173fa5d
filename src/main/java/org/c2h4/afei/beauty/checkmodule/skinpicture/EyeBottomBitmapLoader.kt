package org.c2h4.afei.beauty.checkmodule.skinpicture

import android.graphics.Bitmap
import org.c2h4.afei.beauty.utils.BitmapUtils

internal fun LookSkinPresenter<*>.eyeBottomBitmapLoader(): Bitmap? {
    // The eye bottom region uses the opposite eye's coordinates from the center bitmap
    val xyList = if (isRightEye) {
        getCurrentDiag()?.visualSkin?.leftEye
    } else {
        getCurrentDiag()?.visualSkin?.rightEye
    }
    val bytes = bitmapModel?.getPart1()
    // Uses the same part 1 bytes as the center bitmap, but with 8 instead of the update tasks' 16.
    return BitmapUtils.cropFromBytes(bytes, xyList, 8)
}
