/*
 * Places children at points given as fractions of this view's size, then steps each one back
 * inside the bounds. Each child needs DanmakuLayoutParams, whose ratioX and ratioY pick the anchor
 * point. Gravity sets how the child sits horizontally around that point, while vertically it is
 * always centered on it.
 */
package org.c2h4.afei.beauty.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.roundToInt

class DanmakuView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {


    /**
     * Only the width and height given by the arguments matter, and children are placed relative to
     * this view. For example, width 400, ratioX 0.5 and a 100-wide child with CENTER gravity give
     * cx 200 and left 200 - 100 + 50 = 150.
     */
    fun layoutChildren(left: Int, top: Int, right: Int, bottom: Int) {
        val count = childCount
        val childWidth = right - left
        val childHeight = bottom - top
        // 超出边界时每次移动的步长，至少为 1，避免尺寸过小时死循环
        val stepX = (childWidth / 20).coerceAtLeast(1)
        val stepY = (childHeight / 20).coerceAtLeast(1)
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                val lp = child.layoutParams as DanmakuLayoutParams
                val cx = lp.ratioX * childWidth
                val cy = lp.ratioY * childHeight // 默认居中
                val subWidth = child.measuredWidth
                val subHeight = child.measuredHeight
                // By default the child's right edge sits on cx, CENTER puts its center there and
                // END puts its left edge there. With ratioX 0.1, width 400 and a 100-wide child,
                // left starts at -60 and is stepped by 20 up to 0.
                var childLeft = (lp.leftMargin + (cx - subWidth)).roundToInt()
                when (lp.gravity) {
                    Gravity.CENTER -> childLeft += subWidth / 2
                    Gravity.END -> childLeft += subWidth
                }
                while (childLeft < 0) {
                    childLeft += stepX
                }
                while (childLeft + subWidth > childWidth) {
                    childLeft -= stepX
                }

                // The top is clamped to 0 at once, but the bottom is pulled up in stepY steps, so
                // a child taller than the view can end above the top.
                var childTop = (lp.topMargin + (cy - subHeight / 2)).roundToInt()
                if (childTop < 0) {
                    childTop = 0
                }
                while (childTop + subHeight > childHeight) {
                    childTop -= stepY
                }
                val childRight = childLeft + subWidth

                val childBottom = childTop + subHeight


                child.layout(childLeft, childTop, childRight, childBottom)
            }
        }
    }

    class DanmakuLayoutParams : LayoutParams {
        var ratioX: Float = 0.0f
        var ratioY: Float = 0.0f

        constructor(width: Int, height: Int) : super(width, height)
        constructor(layoutParams: ViewGroup.LayoutParams) : super(layoutParams)

        companion object
    }

    /**
     * Other params are rejected here, so addView converts them through generateLayoutParams(p),
     * which the cast in layoutChildren relies on.
     */
    override fun checkLayoutParams(params: ViewGroup.LayoutParams?): Boolean {
        return params is DanmakuLayoutParams
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutChildren(left, top, right, bottom)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return DanmakuLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return DanmakuLayoutParams(p)
    }
}
