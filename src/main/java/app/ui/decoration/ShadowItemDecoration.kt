/*
 * Decorates a RecyclerView in three ways: it pushes the first item down by topOffset, paints a
 * vertical gradient behind all items, and draws a white band topOffset tall over them.
 * overlayAlpha links the two layers: as it rises, the band becomes more opaque and the background
 * gradient fades out. The setters only store values, which are read on the next draw pass.
 */
package app.ui.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.extensions.scaleForScreen

import kotlin.math.roundToInt

class ShadowItemDecoration : RecyclerView.ItemDecoration() {
    private val gradientPaint = Paint()
    private val overlayPaint = Paint().apply { color = Color.WHITE }
    private var topOffset = 0
    private var gradientColor = 0 // 渐变颜色
    private var overlayAlpha = 1.0f

    fun setOverlayAlpha(alpha: Float) {
        // Clamping keeps both alpha calculations below within 0..255.
        overlayAlpha = alpha.coerceIn(0f, 1f)
    }

    fun setTopOffset(offset: Int) {
        topOffset = offset
    }

    fun setGradientColor(color: Int) {
        gradientColor = color
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only adapter position 0 gets the offset, which leaves room for the band drawn in
        // onDrawOver.
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = topOffset
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        // The gradient goes from gradientColor at the top to fully transparent at
        // scaleForScreen(500). CLAMP keeps everything below that transparent, even though the
        // rectangle covers the whole parent.
        val gradientHeight = parent.context.scaleForScreen(500)

        val shader = LinearGradient(
            0f, 0f,
            0f, gradientHeight.toFloat(),
            intArrayOf(gradientColor, 0x00000000),
            null,
            Shader.TileMode.CLAMP
        )
        gradientPaint.shader = shader
        // With overlayAlpha 0 the gradient is drawn at 153 (60% opacity). At 0.5 it is 76.5, which
        // rounds to 77, and at 1 the gradient disappears.
        gradientPaint.alpha = (255 * 0.6 * (1 - overlayAlpha)).roundToInt()


        canvas.drawRect(
            0f,
            0f,
            parent.width.toFloat(),
            parent.height.toFloat(),
            gradientPaint
        )
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The band is exactly as tall as the gap added above the first item.
        val gradientHeight = topOffset.toFloat()

        // A transparent gradient color gives a fully opaque band whatever overlayAlpha is. Any
        // other color makes the band's opacity follow overlayAlpha.
        if (gradientColor == Color.TRANSPARENT) {
            overlayPaint.alpha = 255  // 实线白色遮罩
            c.drawRect(0f, 0f, parent.width.toFloat(), gradientHeight, overlayPaint)
        } else {
            overlayPaint.alpha = (255 * overlayAlpha).roundToInt()
            c.drawRect(0f, 0f, parent.width.toFloat(), gradientHeight, overlayPaint)
        }
    }
}
