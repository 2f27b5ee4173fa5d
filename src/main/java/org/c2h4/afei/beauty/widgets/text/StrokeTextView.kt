package org.c2h4.afei.beauty.widgets.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import org.c2h4.afei.beauty.R

/**
 * Stroke text view.
 * Draws its text as an outline; the text color and the stroke width come from the view's attributes.
 */
class StrokeTextView : AppCompatTextView {
    private var textColor = Color.WHITE
    private var strokeWidth = 0f

    override fun onDraw(canvas: Canvas) {
        val paint: Paint = this.paint
        // Switching the shared text paint to STROKE before super.onDraw makes the text draw as an
        // outline. A width of 0 gives a hairline stroke.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        super.onDraw(canvas)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.StrokeTextView)
            // Attribute 0 holds the color, attribute 1 the stroke width
            textColor = typeArray.getColor(0, Color.WHITE)
            strokeWidth = typeArray.getDimension(1, 0f)
            // Recycling right after the reads returns the TypedArray for reuse.
            typeArray.recycle()
        }
        // Runs even when attrs is null, so the white default still applies.
        setTextColor(textColor)
    }
}
