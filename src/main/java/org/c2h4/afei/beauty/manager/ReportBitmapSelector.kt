/*
 * Crops a region of a skin-analysis bitmap and sizes it to fit a box derived from the screen.
 * getBitmap dispatches on level, then each loader dispatches on the callback's moduleType and
 * passes a visualSkinBean region and a numeric argument to BitmapUtils.cropFromModel. computeCrop
 * scales a bitmap against maxWidth and maxHeight, which are fixed once in init from the screen
 * size and the constructor's type.
 */
package org.c2h4.afei.beauty.manager

import android.graphics.Bitmap
import org.c2h4.afei.beauty.checkmodule.model.CropResult
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel
import org.c2h4.afei.beauty.utils.BitmapModel
import org.c2h4.afei.beauty.utils.BitmapUtils
import org.c2h4.afei.beauty.utils.CommonUtils

/**
 * type only affects how maxHeight is computed; types 4, 5 and 24 use the larger ratio and the cap.
 */
class ReportBitmapSelector(
    private val mView: ViewCallback,
    private val type: Int
) {
    /**
     * Cheek crops kept across calls by loadCachedBitmap: the Front pair serves module 20 and the
     * Back pair module 21, with A from the left cheek and B from the right.
     */
    private var cacheFrontA: Bitmap? = null
    private var cacheFrontB: Bitmap? = null
    private var cacheBackA: Bitmap? = null
    private var cacheBackB: Bitmap? = null

    private val maxHeight: Int
    private val maxWidth: Int

    init {
        // For type 4 the height is the smaller of 0.56371814 of screen height and dpToPxInt(376f):
        // a 1920 px screen gives 1082, and if dpToPxInt(376f) returns 1128 the result is 1082.
        maxHeight = if (type == 4 || type == 5 || type == 24) {
            if ((CommonUtils.getSystemScreenHeight() * 0.56371814f).toInt() >= CommonUtils.dpToPxInt(376f)) CommonUtils.dpToPxInt(376f) else (CommonUtils.getSystemScreenHeight() * 0.56371814f).toInt()
        } else {
            // the capped value is evaluated but not used; the height always follows the ratio
            if ((CommonUtils.getSystemScreenHeight() * 0.5337331f).toInt() >= CommonUtils.dpToPxInt(356f)) CommonUtils.dpToPxInt(356f) else CommonUtils.getSystemScreenHeight()
            (CommonUtils.getSystemScreenHeight() * 0.5337331f).toInt()
        }

        // Wider screens get the smaller of 88% of width and dpToPxInt(330f); others get width
        // minus dpToPxInt(50f), so a 1080 px width with dpToPxInt(375f) at 1125 takes the second
        // branch and yields 930 if dpToPxInt(50f) is 150.
        maxWidth = if (CommonUtils.getScreenWidth() > CommonUtils.dpToPxInt(375f)) {
            if ((CommonUtils.getScreenWidth() * 0.88f).toInt() >= CommonUtils.dpToPxInt(330f)) CommonUtils.dpToPxInt(330f) else (CommonUtils.getScreenWidth() * 0.88f).toInt()
        } else {
            CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(50f)
        }
    }

    /**
     * Handles level 6: modules 15 and 14 crop the nose region with different arguments, and any
     * other module type returns null.
     */
    private fun loadNBitmap(model: BitmapModel): Bitmap? {
        var cropBitmap: Bitmap? = null
        when (mView.moduleType) {
            15 -> {
                cropBitmap = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.nose, 3)
            }

            14 -> {
                cropBitmap = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.nose, 1)
            }
        }
        return cropBitmap
    }

    private fun loadMBitmap(model: BitmapModel): Bitmap? {
        var cropBitmap: Bitmap? = null
        when (mView.moduleType) {
            12 -> {
                cropBitmap = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.face, 2)
            }

            13 -> {
                cropBitmap = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.face, 1)
            }
        }
        return cropBitmap
    }

    // crops are created once and reused; the compare mode picks which one is shown
    private fun loadCachedBitmap(model: BitmapModel): Bitmap? {
        // Both crops of a pair are made on first use, and a null crop is retried on the next call;
        // since nothing here clears the caches, a later call with a different model still returns
        // crops made from the earlier one.
        return when (mView.moduleType) {
            20 -> {
                if (cacheFrontA == null) {
                    cacheFrontA = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.leftCheek, 3)
                }
                if (cacheFrontB == null) {
                    cacheFrontB = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.rightCheek, 3)
                }
                // Compare mode shows the left-cheek crop, otherwise the right-cheek crop.
                if (mView.isCompareMode) cacheFrontA else cacheFrontB
            }

            21 -> {
                if (cacheBackA == null) {
                    cacheBackA = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.leftCheek, 1)
                }
                if (cacheBackB == null) {
                    cacheBackB = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.rightCheek, 1)
                }
                if (mView.isCompareMode) cacheBackA else cacheBackB
            }

            else -> null
        }
    }

    private fun loadIBitmap(model: BitmapModel): Bitmap? {
        var cropBitmap: Bitmap? = null
        when (mView.moduleType) {
            16 -> {
                cropBitmap = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.forehead, 3)
            }

            17 -> {
                cropBitmap = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.forehead, 1)
            }
        }
        return cropBitmap
    }

    private fun loadNBitmapForModes(model: BitmapModel): Bitmap? {
        var cropBitmap: Bitmap? = null
        when (mView.moduleType) {
            18 -> {
                cropBitmap = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.nose, 3)
            }

            19 -> {
                cropBitmap = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.nose, 1)
            }
        }
        return cropBitmap
    }

    private fun loadMBitmapForModes(model: BitmapModel): Bitmap? {
        var cropBitmap: Bitmap? = null
        when (mView.moduleType) {
            12 -> {
                cropBitmap = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.face, 2)
            }

            13 -> {
                cropBitmap = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.face, 1)
            }
        }
        return cropBitmap
    }

    /**
     * Handles level 4, mapping modules 8 through 11 to four different arguments on the face
     * region.
     */
    private fun loadMBitmapByLevel(model: BitmapModel): Bitmap? {
        var cropBitmap: Bitmap? = null
        when (mView.moduleType) {
            11 -> {
                cropBitmap = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.face, 2)
            }

            10 -> {
                cropBitmap = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.face, 3)
            }

            8 -> {
                cropBitmap = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.face, 4)
            }

            9 -> {
                cropBitmap = BitmapUtils.cropFromModel(model, mView.reportResult?.visualSkinBean?.face, 1)
            }
        }
        return cropBitmap
    }

    /**
     * Returns null before any cropping when the model or the callback's report result is missing,
     * and also for unknown levels or module types the chosen loader does not match.
     */
    fun getBitmap(level: Int, model: BitmapModel?): Bitmap? {
        if (model == null) return null
        if (mView.reportResult == null) return null

        return when (level) {
            4 -> {
                loadMBitmapByLevel(model)
            }

            2 -> {
                loadCachedBitmap(model)
            }

            3 -> {
                loadIBitmap(model)
            }

            6 -> {
                loadNBitmap(model)
            }

            5 -> {
                loadMBitmap(model)
            }

            1 -> {
                loadNBitmapForModes(model)
            }

            24 -> {
                loadMBitmapForModes(model)
            }

            else -> null
        }
    }

    /**
     * Scales uniformly so one side fills the box: if width plus dpToPxInt(20f) reaches the height,
     * width becomes maxWidth, otherwise height becomes maxHeight; an 800x600 bitmap with maxWidth
     * 930 gets scale 1.1625 and height 697, and the bitmap is returned unscaled with these sizes.
     */
    fun computeCrop(bitmap: Bitmap): CropResult {
        val bw = bitmap.width
        val bh = bitmap.height
        val scaleX: Float
        val scaleY: Float

        if (CommonUtils.dpToPxInt(20f) + bw >= bh) {
            scaleX = maxWidth.toFloat() / bw
            return CropResult(bitmap, maxWidth, (bh * scaleX).toInt(), scaleX)
        } else {
            scaleY = maxHeight.toFloat() / bh
            scaleX = scaleY
            return CropResult(bitmap, (bw * scaleX).toInt(), maxHeight, scaleX)
        }
    }

    /**
     * Its values are read on every getBitmap call, so a changed moduleType or isCompareMode
     * affects the next result without rebuilding the selector.
     */
    interface ViewCallback {
        val isCompareMode: Boolean
        val moduleType: Int
        val reportResult: ReportResultModel?
    }
}
