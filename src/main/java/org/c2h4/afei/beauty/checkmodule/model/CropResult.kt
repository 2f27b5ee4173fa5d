package org.c2h4.afei.beauty.checkmodule.model

import android.graphics.Bitmap

/**
 * A report picture with the size it is shown at and the factor that scales it to that size.
 */
data class CropResult(val bitmap: Bitmap, val width: Int, val height: Int, val scale: Float)
