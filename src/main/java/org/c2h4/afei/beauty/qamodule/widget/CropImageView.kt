/*
 * Displays a drawable scaled by one uniform factor so that it covers the padded view area, and
 * crops the part that overflows. updateImageMatrix does all the work by mapping a source rectangle
 * inside the drawable onto the view's content area. The offset fractions choose where along the
 * overflowing axis that rectangle sits. The matrix is rebuilt on a size change, on a new drawable
 * and on every setOffset call.
 */
package org.c2h4.afei.beauty.qamodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {


    /**
     * Both default to 0.5, which centres the cropped rectangle on the overflowing axis.
     */
    private val initialOffsetX = 0.5f
    private val initialOffsetY = 0.5f

    private var offsetX = initialOffsetX
    private var offsetY = initialOffsetY

    init {
        // MATRIX mode is required so that ImageView applies the matrix from updateImageMatrix
        // instead of computing its own.
        scaleType = ImageView.ScaleType.MATRIX
    }

    // Scales the drawable to cover the view and shifts the visible part by the offset fractions.
    private fun updateImageMatrix() {
        val imageMatrix = imageMatrix

        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom

        var drawableWidth = 0
        var drawableHeight = 0
        drawable?.apply {
            drawableWidth = intrinsicWidth
            drawableHeight = intrinsicHeight
        }

        val scaleX: Float
        val scaleY: Float
        // Compares the aspect ratios by cross-multiplying, which avoids division. For a 400x200
        // drawable in a 100x100 view, 40000 > 20000, so the height decides the scale: 100/200 =
        // 0.5.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            scaleX = viewHeight.toFloat() / drawableHeight.toFloat()
            scaleY = scaleX
        } else {
            scaleX = viewWidth.toFloat() / drawableWidth.toFloat()
            scaleY = scaleX
        }
        // These are drawable-pixel sizes of the region that fits the view. In the 400x200 example
        // both come out as 200.
        val scaledWidth = viewWidth.toFloat() / scaleX
        val scaledHeight = viewHeight.toFloat() / scaleY


        // Along the axis that fits exactly, the overflow is 0, so the offset has no effect there.
        // In the example, deltaX = (400 - 200) * 0.5 = 100 and deltaY = 0, giving a source
        // rectangle from (100,0) to (300,200).
        val deltaX = (drawableWidth - scaledWidth) * offsetX
        val deltaY = (drawableHeight - scaledHeight) * offsetY

        val src = RectF(deltaX, deltaY, scaledWidth + deltaX, scaledHeight + deltaY)
        val dst = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())

        // FILL adds no distortion because src and dst already have the same aspect ratio.
        imageMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL)

        setImageMatrix(imageMatrix)
    }


    /**
     * x and y are fractions of the overflow: 0 keeps the left or top edge, 1 keeps the right or
     * bottom edge. Values outside 0..1 throw IllegalArgumentException and leave the old offsets in
     * place.
     */
    fun setOffset(x: Float, y: Float) {
        // The check is made on the offsets passed in.
        require(!(x < 0 || y < 0 || x > 1 || y > 1)) { "Offset values must be a float between 0.0 and 1.0" }
        offsetX = x
        offsetY = y
        updateImageMatrix()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The content size feeds the scale, so the mapping is recomputed for the new size.
        updateImageMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // A new drawable brings a new intrinsic size, so the matrix is rebuilt right after the
        // superclass stores it.
        updateImageMatrix()
    }

}
