/*
 * Lays out children as equal-width cells, each as wide as the widest child, either in one row or,
 * when they don't fit, one per row. onMeasure finds that width, stores it in maxChildWidth and
 * re-measures every child to it. onLayout reads the same field, so it relies on a measure pass
 * having run first.
 */
package org.c2h4.afei.beauty.qamodule.rv.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import androidx.core.view.children
import kotlin.math.max
import kotlin.math.min
import org.c2h4.afei.beauty.R

class NeatWidthLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

) :
    ViewGroup(context, attrs, defStyleAttr) {

    private val items = mutableListOf<Any?>()

    private val maxWidth: Int
    private var maxChildWidth: Int = 0
    private val verticalSpacing: Int
    private val horizontalSpacing: Int
    private val tag = "FlexLayout"

    init {

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.NeatWidthLayout)

        // Attributes are read by index; an unset max width leaves the width capped only by the
        // parent spec.
        maxWidth = typedArray.getDimensionPixelSize(0, Integer.MAX_VALUE)
        verticalSpacing = typedArray.getDimensionPixelSize(2, Integer.MAX_VALUE)
        horizontalSpacing = typedArray.getDimensionPixelSize(1, Integer.MAX_VALUE)

        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = paddingTop
        var startX = paddingStart
        val childCount = childCount

        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Wraps when the next cell would pass the measured width; the row height is the
            // tallest child placed in the row so far.
            if (startX + maxChildWidth > measuredWidth) {
                startX = paddingStart
                top += height + verticalSpacing
                height = 0
            }
            height = max(height, child.measuredHeight)
            child.layout(startX, top, startX + maxChildWidth, top + child.measuredHeight)
            startX += maxChildWidth + horizontalSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)


        val childCount = childCount
        // With no children the view takes no space and onLayout has nothing to place.
        if (childCount == 0) {
            setMeasuredDimension(0, 0)
            return
        }

        val widthSize = min(MeasureSpec.getSize(widthMeasureSpec), maxWidth)

        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val childWMS = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST)
        val childHMS = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED)

        maxChildWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, childWMS, childHMS)
            val childWidth = child.measuredWidth
            maxChildWidth = max(maxChildWidth, childWidth)
        }

        // The second pass forces every child to exactly the widest width so all cells match.
        for (i in 0 until childCount) {
            getChildAt(i).measure(
                MeasureSpec.makeMeasureSpec(maxChildWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED),
            )
        }

        val maxWidth = maxChildWidth * childCount + (childCount - 1) * horizontalSpacing
        // For example, three children 100 px wide with 10 px spacing need 320 px; with 400 px of
        // content width they share one row of 320 px, and with 300 px they do not.
        val isSingleLine = maxWidth <= widthSize - paddingStart - paddingEnd


        if (isSingleLine) {
            val measureWidth = maxChildWidth * childCount + (childCount - 1) * horizontalSpacing
            val measureHeight = children.maxOf { it.measuredHeight }

            Log.d(tag, "isSingleLine:${isSingleLine},$measureWidth,$measureHeight,// ${maxChildWidth},$maxWidth")
            setMeasuredDimension(measureWidth + paddingStart + paddingEnd, measureHeight+paddingTop+paddingBottom)
        } else {
            // Not fitting means one column: the width of a single cell and a height that sums all
            // children plus gaps. This matches onLayout, which wraps after each cell because the
            // second cell would start 110 px past the padding.
            val measureWidth = maxChildWidth
            val measureHeight = children.sumOf { it.measuredHeight } + (childCount - 1) * verticalSpacing

            Log.d(tag, "isSingleLine:${isSingleLine},$measureWidth,$measureHeight,// ${maxChildWidth},$maxWidth")
            setMeasuredDimension(measureWidth+paddingStart+paddingEnd, measureHeight+paddingTop+paddingBottom)
        }
    }


}
