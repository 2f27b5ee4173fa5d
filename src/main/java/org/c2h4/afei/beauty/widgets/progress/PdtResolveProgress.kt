/*
 * SeekBar drawn as a capsule-shaped bar with no thumb and no touch handling. onDraw paints a white
 * rounded background and a translucent inset track, then clips to a capsule path built from
 * cornerRadius and the view size. Inside that clip it draws a progress shape with a slanted
 * leading edge, plus a stroke-coloured shape whose edge turns square once progress equals max.
 * getProgressRect scales the inset width by progress/max.
 */
package org.c2h4.afei.beauty.widgets.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import org.c2h4.afei.beauty.utils.parseColor

class PdtResolveProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {
    private var cornerRadius = 0f
    private val progressPaint = Paint().apply {
        color = Color.WHITE
    }
    private val trackPaint = Paint().apply {
        color = "#1A000000".parseColor()
    }
    private val strokePaint = Paint().apply {
        color = "#FF82AAE0".parseColor()
        // Runs before the init block sets cornerRadius to 6, so this width is 0, and
        // setCornerRadius does not change it later.
        strokeWidth = this@PdtResolveProgress.cornerRadius
    }

    private fun buildClipPath(): Path {
        val radius = cornerRadius
        val height = height.toFloat()
        val width = width.toFloat()

        return Path().apply {
            // Left half of the clip, an arc from 90° sweeping 180°; e.g. height 30 and radius 6
            // give oval bounds x 6..18, y 6..24.
            arcTo(radius, radius, height - 2 * radius, height - radius, 90f, 180f, true)
            // Right half, from 270° sweeping 180°; because forceMoveTo is false it joins the left
            // arc with straight edges.
            arcTo(width - (height - 2 * radius), radius, width - radius, height - radius, 270f, 180f, false)
            close()
        }
    }

    private fun buildTrackRect() =
        RectF(cornerRadius, cornerRadius, width - cornerRadius, height - cornerRadius)

    /**
     * 进度条进度部分路径
     */
    private fun buildProgressPath(): Path {
        val progressRect = getProgressRect()
        return Path().apply {
            moveTo(0f, progressRect.top)
            // The top edge runs half of 0.36393 times the rect height past the progress end and
            // the bottom edge stops the same amount short, which makes the slant; e.g. height 18
            // gives ±3.28, all shifted right by cornerRadius.
            lineTo(progressRect.right + (progressRect.height() * 0.36393F) / 2F + cornerRadius, progressRect.top)
            lineTo(
                progressRect.right - (progressRect.height() * 0.36393F) / 2F + cornerRadius, progressRect.bottom
            )
            lineTo(0f, progressRect.bottom)
            close()
        }
    }

    private fun buildFillPath(): Path {
        val progressRect = getProgressRect()
        // At full progress both ends sit at the top's x, so the edge is vertical.
        return if (max != progress) {
            Path().apply {
                moveTo(0f, progressRect.top)
                lineTo(progressRect.right + (progressRect.height() * 0.36393F) / 2F, progressRect.top)
                lineTo(
                    progressRect.right - (progressRect.height() * 0.36393F) / 2F, progressRect.bottom
                )
                lineTo(0f, progressRect.bottom)
                close()
            }
        } else {
            Path().apply {
                moveTo(0f, progressRect.top)
                lineTo(progressRect.right + (progressRect.height() * 0.36393F) / 2F, progressRect.top)
                lineTo(
                    progressRect.right + (progressRect.height() * 0.36393F) / 2F, progressRect.bottom
                )
                lineTo(0f, progressRect.bottom)
                close()
            }
        }
    }

    fun setCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        postInvalidate()
    }


    init {
        cornerRadius = 6f
        setThumb(null)
        background = null
        isClickable = false
    }

    fun getProgressRect() =
        RectF(cornerRadius, cornerRadius, cornerRadius + (width - cornerRadius * 2) * (progress.toFloat() / max), height - cornerRadius)

    fun getBgRect() = RectF(0f, 0f, width.toFloat(), height.toFloat())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 二级进度条背景
        canvas.drawRoundRect(getBgRect(), height / 1f, height / 1f, progressPaint)
        // 一级单黑色遮罩
        // 一级进度轨道总长度
        canvas.drawRoundRect(buildTrackRect(), height / 1f, height / 1f, trackPaint)
        val cc = canvas.save()
        try {
            // The save/restoreToCount pair limits the capsule clip to these two paths.
            canvas.clipPath(buildClipPath())
            // 一级进度颜色填充
            canvas.drawPath(buildProgressPath(), progressPaint)
            canvas.drawPath(buildFillPath(), strokePaint)
        } finally {
            canvas.restoreToCount(cc)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
