/*
 * Draws section headers for a RecyclerView through a callback that says which adapter positions
 * carry a header, what text and icon they show, and where the pinned area begins. getItemOffsets
 * reserves headerHeight pixels above each header item, and onDraw paints each visible header into
 * that gap. onDrawOver paints one opaque copy at the sticky offset, on top of the list. All
 * painting runs through drawHeader, and with no callback set no space is reserved and nothing is
 * drawn.
 */
package org.c2h4.afei.beauty.widgets.recyclerviewlib

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.utils.ColorUtil

class StickyHeaderDecoration : RecyclerView.ItemDecoration() {

    /**
     * Each position argument is an adapter position; getStickyOffset gives the y coordinate, in
     * RecyclerView pixels, where the pinned header's top sits.
     */
    interface StickyHeaderCallback {
        fun isHeader(position: Int): Boolean

        fun getHeaderText(position: Int): String?

        fun getHeaderDrawable(position: Int): Drawable?

        fun isSticky(position: Int): Boolean

        fun isFirstInGroup(position: Int): Boolean

        fun getStickyOffset(): Int
    }

    private var callback: StickyHeaderCallback? = null

    /**
     * Sizes and paints are built on first access, in pixels converted from dp by SizeUtils.
     */
    private val lineWidth by lazy(LineWidthDefault)
    private val headerHeight by lazy(HeaderHeightDefault)
    private val iconSize by lazy(IconSizeDefault)
    private val textPaint by lazy(TextPaintFactory)
    private val backgroundPaint by lazy(WhitePaintFactory)
    private val linePaint by lazy {
        Paint().also {
            it.color = ColorUtil.getColor(R.color.color_EEEEEE)
            it.strokeWidth = lineWidth.toFloat()
        }
    }

    private fun drawItemHeader(canvas: Canvas, parent: RecyclerView, itemView: View, position: Int) {

        val params = itemView.layoutParams as RecyclerView.LayoutParams

        val xLeft = parent.paddingLeft
        val xRight = parent.width - parent.paddingRight

        // The header rectangle ends just above the item's top margin and follows translationY, so
        // it moves with item animations; e.g. top 200, margin 0, translation 0 and a 90 px
        // headerHeight give 110..200.
        val yBottom = itemView.top - params.topMargin + Math.round(itemView.translationY)
        val yTop = yBottom - headerHeight

        if (callback?.isHeader(position) == true) {
            drawHeader(position, canvas, Rect(xLeft, yTop, xRight, yBottom), parent, false)
        }
    }

    /**
     * Centres the text in rect, puts the icon just left of the text, and draws a line above and
     * below; only the sticky copy gets a white fill, which hides list content scrolling under it.
     */
    fun drawHeader(pos: Int, c: Canvas, rect: Rect, parent: RecyclerView, isSticky: Boolean) {
        val header = callback?.getHeaderText(pos) ?: ""
        val textWidth = textPaint.measureText(header)
        val metrics = textPaint.fontMetricsInt
        // Centres the glyph box vertically, since fontMetrics top is negative; e.g. rect 0..90
        // with top -30 and bottom 8 gives (90 - 8 + 30) / 2 = 56.
        val baseline = (rect.bottom + rect.top - metrics.bottom - metrics.top) / 2
        val leftPosX = (rect.left + rect.right - textWidth) / 2f
        if (isSticky)
            c.drawRect(rect, backgroundPaint)
        c.drawText(header, (rect.left + rect.right - textWidth) / 2f, baseline.toFloat(), textPaint)
        val drawable = callback?.getHeaderDrawable(pos)
        if (drawable != null) {
            // The icon is an iconSize square whose right edge touches the text's left edge,
            // centred on the rect's middle.
            drawable.bounds = Rect(
                leftPosX.toInt() - iconSize,
                (rect.top + rect.bottom) / 2 - iconSize / 2,
                leftPosX.toInt(),
                (rect.top + rect.bottom) / 2 + iconSize / 2
            )
        }
        drawable?.draw(c)
        // draw top line
        c.drawLine(rect.left.toFloat(), rect.top.toFloat() - lineWidth, rect.right.toFloat(), rect.top.toFloat() - lineWidth, linePaint)
        // draw bottom line
        c.drawLine(rect.left.toFloat(), rect.bottom.toFloat(), rect.right.toFloat(), rect.bottom.toFloat(), linePaint)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val pos = parent.getChildAdapterPosition(view)
        if (callback?.isHeader(pos) == true) {
            outRect.left = 0
            outRect.right = 0
            // onDraw paints the header into this space using the same headerHeight, so the two
            // must stay equal.
            outRect.top = headerHeight
            outRect.bottom = 0

        }
    }

    fun setCallback(callback: StickyHeaderCallback?) {
        this@StickyHeaderDecoration.callback = callback
    }

    /**
     * Headers are drawn beneath the item views, in the gaps from getItemOffsets; children at
     * NO_POSITION are skipped.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos != RecyclerView.NO_POSITION) {
                drawItemHeader(c, parent, child, pos)
            }
        }

    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // The default pinned rect is headerHeight tall, starting at the sticky offset.
        val top = callback?.getStickyOffset() ?: 0
        val xLeft = parent.paddingLeft
        val xRight = parent.width - parent.paddingRight
        var yBottom = top + headerHeight
        var yTop = top

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            // Children are scanned in index order, and only group starts whose bottom is at or
            // below the sticky line count.
            if (callback?.isFirstInGroup(pos) == true && child.bottom >= top) {
                // When a sticky group start's top is above the line but its bottom is inside the
                // header band, the rect is lifted so its bottom meets the child's; e.g. offset
                // 100, height 90, child bottom 150 gives 60..150.
                if (callback?.isSticky(pos) == true && child.top < top && child.bottom < top + headerHeight) {
                    // this header is being pushed from the bottom by a following header
                    yBottom = child.bottom
                    yTop = yBottom - headerHeight
                }

                if (callback?.isFirstInGroup(pos) == true) {
                    // The first child passing this test gets the header and the loop stops, so at
                    // most one sticky header is drawn per frame.
                    if (yTop > child.top || (callback?.isHeader(pos) == true && yTop + top > child.top)) {
                        drawHeader(pos, c, Rect(xLeft, yTop, xRight, yBottom), parent, true)
                        break
                    }
                }
            }
        }
    }

    /**
     * These objects are the lazy initializers used by the fields above.
     */
    private object IconSizeDefault : Function0<Int> {
        override fun invoke() = SizeUtils.dp2px(25f)
    }

    private object HeaderHeightDefault : Function0<Int> {
        override fun invoke() = SizeUtils.dp2px(30f)
    }

    private object LineWidthDefault : Function0<Int> {
        override fun invoke() = SizeUtils.dp2px(1f)
    }

    private object TextPaintFactory : Function0<Paint> {
        override fun invoke() = Paint().also {
            it.color = ColorUtil.parseColor("#323232")
            it.textSize = SizeUtils.dp2px(12f).toFloat()
            it.isAntiAlias = true
        }
    }

    private object WhitePaintFactory : Function0<Paint> {
        override fun invoke() = Paint().also {
            it.color = Color.WHITE
        }
    }
}
