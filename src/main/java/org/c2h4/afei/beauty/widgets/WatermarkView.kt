/*
 * Tiles a drawable across the view as a semi-transparent watermark, rotated -30 degrees around the
 * view's centre. The drawable is turned into a bitmap once in init. onDraw then draws rows spaced
 * by the drawable's height plus 60dp, with columns spaced by its width plus 60dp, and every second
 * row is shifted by half a column step.
 */
package org.c2h4.afei.beauty.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.max
import org.c2h4.afei.beauty.R

class WatermarkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var verticalGap: Int = 0
    private var horizontalGap: Int = 0
    private val paint: Paint = Paint()
    private var watermarkDrawable: Drawable? = null
    private var watermarkBitmap: Bitmap? = null

    init {
        verticalGap = SizeUtils.dp2px(60f)
        horizontalGap = SizeUtils.dp2px(60f)

        // 0.8 * 255 truncates to an alpha of 204.
        paint.alpha = (0.8 * 255).toInt()
        watermarkDrawable = ContextCompat.getDrawable(context, R.drawable.ingredients_background)
        watermarkBitmap = watermarkDrawable?.toBitmap()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The row and column bounds are based on the longer side of the view, not on its width and
        // height separately.
        val maxLength = max(measuredWidth, measuredHeight)
        val drawHeight = watermarkDrawable?.intrinsicHeight ?: 10
        val drawWidth = watermarkDrawable?.intrinsicWidth ?: 10
        canvas.save()
        canvas.rotate(-30f, measuredWidth / 2f, measuredHeight / 2f)
        var i = 0
        var isOffset = true
        while (i < maxLength + drawHeight) {
            // Example: with a 100px-wide drawable, a 180px gap and maxLength 1080, endX is 590.
            // Unshifted rows start at -590 and shifted rows at -140 - 590 = -730, and each row
            // steps by 280 until j reaches 590.
            val startX = if (isOffset) 0 else -(horizontalGap + drawWidth) / 2
            val endX = (maxLength + drawWidth) / 2
            var j = startX - endX
            while (j < endX) {
                canvas.drawBitmap(
                    watermarkBitmap!!,
                    j.toFloat(),
                    i.toFloat(),
                    paint
                )
                j += drawWidth + horizontalGap
            }
            isOffset = !isOffset
            i += drawHeight + verticalGap
        }
        canvas.restore()
    }
}
