/*
 * Divides its measured size into equal cells separated by row and column gaps, and gives each
 * child the cell rectangle named by its GridFrameLayoutParams. The grid size comes from attributes
 * or setGridSize. Otherwise it comes from this layout's own span when it sits inside another
 * GridFrameLayout, and failing that from the largest child end coordinates. onMeasure settles the
 * grid size, sizes each child and writes that pixel size into its params. onLayout then reuses
 * those params, so it depends on measure having run first.
 */
package org.c2h4.afei.beauty.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.children
import org.c2h4.afei.beauty.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

class GridFrameLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ViewGroup(context, attributeSet) {
    /**
     * Holds the cell coordinates of one child. Spans are absolute differences, but placement uses
     * x1 and y1 alone as the top-left cell.
     */
    class GridFrameLayoutParams : LayoutParams {
        var x1: Int = 0
            private set
        var y1: Int = 0
            private set
        var x2: Int = 0
            private set
        var y2: Int = 0
            private set

        val columnSpan: Int
            get() {
                return abs(x2 - x1)
            }
        val rowSpan: Int
            get() {
                return abs(y2 - y1)
            }

        constructor(
            x1: Int,
            y1: Int,
            x2: Int,
            y2: Int
        ) : super(WRAP_CONTENT, WRAP_CONTENT) {
            this.x1 = x1
            this.x2 = x2
            this.y1 = y1
            this.y2 = y2
        }

        override fun toString(): String {
            return "GridFrameLayoutParams(x1=$x1, y1=$y1, x2=$x2, y2=$y2)"
        }

        /**
         * Coordinates missing from XML default to 0, so a child that sets none has zero span.
         */
        constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.GridFrameLayout_Layout
            ).let {
                x1 = it.getInt(R.styleable.GridFrameLayout_Layout_layout_x1, 0)
                x2 = it.getInt(R.styleable.GridFrameLayout_Layout_layout_x2, 0)
                y1 = it.getInt(R.styleable.GridFrameLayout_Layout_layout_y1, 0)
                y2 = it.getInt(R.styleable.GridFrameLayout_Layout_layout_y2, 0)
                it.recycle()
            }
        }
    }

    /**
     * -1 means not yet known. updateGridSize replaces only that value, so a computed count stays
     * until setGridSize changes it.
     */
    private var rowCount = -1
    private var columnCount = -1

    private var rowGap = 0f
    private var columnGap = 0f

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.GridFrameLayout).let {
            columnCount =
                it.getInt(R.styleable.GridFrameLayout_columnCount, columnCount)
            rowCount =
                it.getInt(R.styleable.GridFrameLayout_rowCount, rowCount)
            rowGap = it.getDimension(R.styleable.GridFrameLayout_rowGap, 0f)
            columnGap = it.getDimension(R.styleable.GridFrameLayout_columnGap, 0f)
            it.recycle()
        }
    }

    /**
     * For example, with no count attributes and children ending at x2 3 and 4, columnCount becomes
     * 4. Every child must hold GridFrameLayoutParams, or the casts throw.
     */
    private fun updateGridSize() {
        // When this layout is itself a grid child, its own span sets the cell count, giving the
        // inner grid one cell per outer cell it covers.
        layoutParams.let {
            if (it is GridFrameLayoutParams) {
                if (rowCount == -1) {
                    rowCount = abs(it.y2 - it.y1)
                }
                if (columnCount == -1) {
                    columnCount = abs(it.x2 - it.x1)
                }
            }
        }
        if (rowCount == -1) {
            rowCount = 0
            children.forEach {
                it.layoutParams.let {
                    it as GridFrameLayoutParams
                    rowCount = max(rowCount, it.y2)
                }
            }
        }
        if (columnCount == -1) {
            columnCount = 0
            children.forEach {
                it.layoutParams.let {
                    it as GridFrameLayoutParams
                    columnCount = max(columnCount, it.x2)
                }
            }
        }
    }

    /**
     * Only stores the counts; nothing here requests a new measure or layout.
     */
    fun setGridSize(columns: Int, rows: Int) {
        rowCount = rows
        columnCount = columns
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return super.generateLayoutParams(p)
    }

    /**
     * Child sizes come from lp.width and lp.height, not from measured sizes. Left is x1 cells plus
     * x1 gaps: with width 1000, four columns and a 20 gap, cells are 235 wide and x1 = 1 gives a
     * left of 255.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        val width = measuredWidth
        val width1 = (width.toFloat() - columnGap * (columnCount - 1)) / columnCount
        val height = measuredHeight
        val height1 = (height.toFloat() - rowGap * (rowCount - 1)) / rowCount
        for (i in 0 until childCount) {
            getChildAt(i).apply {
                val lp = layoutParams as GridFrameLayoutParams
                val childLeft = (lp.x1.toFloat() * width1 + lp.x1.toFloat() * columnGap).roundToInt()
                val childTop = (lp.y1.toFloat() * height1 + lp.y1.toFloat() * rowGap).roundToInt()
                layout(
                    childLeft,
                    childTop,
                    childLeft + lp.width,
                    childTop + lp.height
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For AT_MOST or EXACTLY specs the default measure takes the spec size, so the grid fills
        // all the space it is offered.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateGridSize()
        val childCount = childCount
        val width = measuredWidth
        // Both counts must be positive here, because a zero count divides by zero.
        val width1 = (width.toFloat() - columnGap * (columnCount - 1)) / columnCount
        val height = measuredHeight
        val height1 = (height.toFloat() - rowGap * (rowCount - 1)) / rowCount
        for (i in 0 until childCount) {
            getChildAt(i).apply {
                val lp = layoutParams as GridFrameLayoutParams
                // A span covers its cells plus the gaps between them, so two columns of 235 with a
                // 20 gap give 490. A non-negative size passed to getChildMeasureSpec yields an
                // EXACTLY spec of that size, whatever the parent's mode.
                val childWidth =
                    (lp.columnSpan.toFloat() * width1 + (lp.columnSpan - 1) * columnGap).roundToInt()
                val childHeight =
                    (lp.rowSpan.toFloat() * height1 + (lp.rowSpan - 1) * rowGap).roundToInt()
                lp.width = childWidth
                lp.height = childHeight
                measure(
                    getChildMeasureSpec(
                        widthMeasureSpec, 0,
                        childWidth
                    ),
                    getChildMeasureSpec(
                        heightMeasureSpec, 0,
                        childHeight
                    )
                )
            }
        }
    }

    /**
     * Gives XML children grid params read from their layout_x1 to layout_y2 attributes.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return GridFrameLayoutParams(context, attrs)
    }

}
