/*
 * Groups each run of consecutive CatalogListItemEntity rows into one card. getItemOffsets pads
 * every row in a run and adds extra space above the first row and below the last. onDraw then
 * paints a tinted background behind each visible run and draws the cached productImage bitmap in
 * the space above the run's first row. getItem is called with the neighbouring positions,
 * including -1 and one past the end. It must return a non-entity such as null there rather than
 * throw.
 */
package ui.decoration

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dpToPx
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.homemodule.entity.CatalogListItemEntity
import org.c2h4.afei.beauty.utils.ColorUtil

class CatalogDividerDecoration(private val getItem: (position: Int) -> Any?) : RecyclerView.ItemDecoration() {

    private var productImage: Bitmap? = null

    private val decorLeft = 8.dpToPx()
    private val decorTop = 44.dpToPx()
    private val decorRight = 8.dpToPx()
    private val decorBottom = 12.dpToPx()

    private val itemTop = 12.dpToPx()
    private val itemBottom = 12.dpToPx()
    private val itemLeft = 16.dpToPx()
    private val itemRight = 16.dpToPx()

    /**
     * Decodes only while productImage is still null. A failed decode leaves it null, so it is
     * retried on every onDraw.
     */
    fun loadBitmap(res: Resources) {
        if (productImage == null) {
            productImage = BitmapFactory.decodeResource(
                res,
                R.drawable.home_img_productlist
            )
        }
    }

    private val bitmapPaint = Paint()

    private val backgroundPaint = Paint().apply {
        color = ColorUtil.parseColor("#FFE0F4F4")
        isAntiAlias = true
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // Super resets outRect to zero, so a row that is neither first nor last in its run gets no
        // extra top or bottom space.
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val item = getItem(position)
        val itemBefore = getItem(position - 1)
        val itemAfter = getItem(position + 1)
        if (item is CatalogListItemEntity) {
            // Worked example: the left and right insets are 8 + 16 = 24dp, the first row's top is
            // 44 + 12 = 56dp, a middle row's bottom is 12 + 0 = 12dp and the last row's bottom is
            // 12 + 12 = 24dp.
            outRect.left = decorLeft + itemLeft
            if (itemBefore !is CatalogListItemEntity) {
                outRect.top = decorTop + itemTop
            }
            outRect.right = decorRight + itemRight
            outRect.bottom = decorBottom + if (itemAfter is CatalogListItemEntity) {
                0
            } else {
                itemBottom
            }
        }
    }

    override fun onDraw(
        canvas: Canvas, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.onDraw(canvas, parent, state)
        loadBitmap(parent.resources)

        val childCount = parent.childCount

        // rangeTop stays 0f when a run starts above the visible area, so its background is drawn
        // from the top edge of the RecyclerView.
        var rangeTop = 0f
        // Set only when the run's first row is on screen, so the bitmap is skipped for runs
        // scrolled partly off the top.
        var haveDrawTitle = false
        var titleLeft = 0f
        var titleTop = 0f

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val item = getItem(position)

            if (item is CatalogListItemEntity) {
                val itemBefore = getItem(position - 1)
                if (itemBefore !is CatalogListItemEntity) {
                    rangeTop = child.top.toFloat()
                    titleLeft = child.left.toFloat() - decorLeft
                    // The bitmap's corner sits decorTop above the row, inside the top offset set
                    // by getItemOffsets.
                    titleTop = child.top.toFloat() - decorTop
                    haveDrawTitle = true
                }
                val left: Float = child.left.toFloat()
                val right: Float = child.right.toFloat()
                val bottom: Float = child.bottom.toFloat()
                val itemAfter = getItem(position + 1)
                // A run is closed at its last row, or at the last visible child if it continues
                // off screen.
                if (itemAfter !is CatalogListItemEntity || i == childCount - 1) {
                    // draw background
                    canvas
                        .drawRect(
                            left - decorLeft,
                            rangeTop,
                            right + decorRight,
                            bottom,
                            backgroundPaint
                        )
                    // The rect above gives the card square top corners, and this taller rect adds
                    // decorBottom with rounded lower corners.
                    canvas
                        .drawRoundRect(
                            left - decorLeft,
                            rangeTop,
                            right + decorRight,
                            bottom + decorBottom,
                            15f,
                            15f,
                            backgroundPaint
                        )
                    if (haveDrawTitle) {
                        haveDrawTitle = false
                        val bitmap = productImage
                        bitmap?.let {
                            // Scales the bitmap to a fixed fraction of the list width. For
                            // example, a 1080px list and a 1000px bitmap give about 0.988.
                            val scale: Float = parent.width.toFloat() / it.width.toFloat() * 0.9147f
                            val canvasLevel = canvas.save()
                            // Because the canvas is scaled about the origin, the draw coordinates
                            // below are divided by scale so that the bitmap lands at (titleLeft,
                            // titleTop).
                            canvas.scale(scale, scale, 0f, 0f)
                            try {
                                canvas.drawBitmap(
                                    it,
                                    titleLeft / scale,
                                    titleTop / scale,
                                    bitmapPaint
                                )
                            } finally {
                                // Done in finally so that the scale never applies to later
                                // drawing, even if drawBitmap throws.
                                canvas.restoreToCount(canvasLevel)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDrawOver(
        c: Canvas, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(c, parent, state)
    }
}
