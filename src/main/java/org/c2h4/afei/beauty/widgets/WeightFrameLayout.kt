/*
 * Lays out its visible children side by side in one row, in equal slots separated by spacing, and
 * lets one selected child grow wider than its slot. onMeasure measures the selected child with
 * AT_MOST specs. If the child is wider than an equal slot, it gets the smaller of that width and
 * maxSelectedWidth, and the other children share what is left, never going below minItemWidth.
 * onMeasure records this choice in selectedWidened, and onLayout reads it to position the children
 * with the same widths. Clicking a child, through a listener attached in onViewAdded, goes through
 * selectChild, which notifies ItemCallback and requests a new layout.
 */
package org.c2h4.afei.beauty.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import org.c2h4.afei.beauty.R
import kotlin.math.min

class WeightFrameLayout : FrameLayout {
    /**
     * 最大占比
     */
    private var weight = 1.0f
    /**
     * 选中视图的位置
     */
    private var selectedIndex = -1
    /**
     * 间隔
     */
    private var spacing = 0.0f
    /**
     * 是否逆序elevation
     */
    private var reverseOrder = false
    /**
     * 最大宽度
     */
    private var maxSelectedWidth = 0.0f
    /**
     * 最小宽度
     */
    private var minItemWidth = 0.0f
    /**
     * onMeasure是否加宽了选中视图
     */
    private var selectedWidened = false

    /**
     * Receives selection, deselection and repeat-click events from selectChild.
     */
    var mItemCallback: ItemCallback? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Values are read by styleable index: 0 maxSelectedWidth, 1 weight, 2 minItemWidth, 3
        // reverseOrder, 4 spacing. The current field values serve as defaults, and the array is
        // recycled once all values are read.
        val arr: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.WeightFrameLayout, defStyleAttr, 0)
        spacing = arr.getDimension(4, spacing)
        reverseOrder =
            arr.getBoolean(3, reverseOrder)
        maxSelectedWidth =
            arr.getDimension(0, maxSelectedWidth)
        minItemWidth =
            arr.getDimension(2, minItemWidth)
        weight = arr.getFloat(1, weight)
        arr.recycle()
    }

    private fun getVisibilityCount(): Int {
        // Children marked GONE take no slot, so every width calculation divides by this count and
        // not by childCount.
        return children.filter { it.visibility != View.GONE }.count()
    }

    private fun onChildClicked(view: View) {
        selectChild(view, true)
    }

    /**
     * Tapping the child that is already selected only fires onItemClick and does not trigger a new
     * layout. Otherwise the previous child, if its index is in range, gets onItemDeselected before
     * the new one gets onItemSelected. Then the index is stored and a new measure and layout is
     * requested.
     */
    private fun selectChild(view: View, fromClick: Boolean) {
        val index = indexOfChild(view)
        if (index == selectedIndex) {
            mItemCallback?.onItemClick(index, view)
            return
        }
        if (selectedIndex >= 0 && selectedIndex < childCount) {
            val preSelectIndex = selectedIndex
            mItemCallback?.onItemDeselected(preSelectIndex, getChildAt(preSelectIndex))
        }

        if (index >= 0 && index < childCount) {
            mItemCallback?.onItemSelected(index, view, fromClick)
        }

        selectedIndex = index

        requestLayout()
        postInvalidate()
    }

    @Synchronized
    fun setSelectedIndex(index: Int) {
        if (index == this.selectedIndex) return
        // getChildAt returns null for an index out of range. In that case, such as -1 or an index
        // set before its child is added, the index is only stored, with no callbacks, and it is
        // picked up at the next measure.
        val view = getChildAt(index)
        if (view != null) {
            selectChild(view, false)
        } else {
            this.selectedIndex = index
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        var left = this.paddingLeft.toFloat()
        // Example: width 1000, no padding, spacing 10 and 4 visible children give (1000 - 30) / 4
        // = 242.5 for each slot.
        val itemWidth =
            ((measuredWidth - (this.paddingLeft + this.paddingRight) - spacing * (getVisibilityCount() - 1)) / getVisibilityCount())
        // With weight 1, maxSelectedWidth keeps the value from XML. Otherwise it is recomputed
        // from the slot width on every pass, so with weight 1.5 the example slot gives 363.75.
        if (weight != 1.0f) {
            maxSelectedWidth = itemWidth * weight
        }
        val selectedChild = getChildAt(selectedIndex)
        val selectedChildWidth = selectedChild?.measuredWidth ?: 0
        // This branch must match the one onMeasure chose, otherwise the child bounds would differ
        // from the widths the children were measured with.
        if (!selectedWidened) {
            //全部展示
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == View.GONE) {
                    continue
                }
                val layoutParams = child.layoutParams as LayoutParams
                // Children fill the full height minus padding and the top and bottom margins. Left
                // and right margins are not applied.
                child.layout(
                    left.toInt(),
                    this.paddingTop + layoutParams.topMargin,
                    (left + itemWidth).toInt(),
                    height - this.paddingBottom - layoutParams.bottomMargin
                )
                // The selected child gets elevation childCount. The others get their index, or
                // childCount - index when reverseOrder is set.
                child.elevation =
                    (if (selectedIndex == i) childCount else (if (reverseOrder) (childCount - i) else i)).toFloat()
                left += itemWidth + spacing
            }
        } else {
            // Continuing the example, a selected child measured at 400 is capped at 363.75, which
            // is truncated to 363. The other three then get (1000 - 30 - 363) / 3 ≈ 202.3 each.
            val selectedChildAbleWidth =
                min(selectedChildWidth, maxSelectedWidth.toInt()).toFloat()
            var otherChildWidth =
                (((measuredWidth - (this.paddingLeft + this.paddingRight) - spacing * (getVisibilityCount() - 1) - selectedChildAbleWidth) / (getVisibilityCount() - 1)))
            // minItemWidth is a floor. When it applies, the total of the widths can exceed the
            // available width.
            if (otherChildWidth < minItemWidth) {
                otherChildWidth = minItemWidth
            }

            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == View.GONE) {
                    continue
                }
                val layoutParams = child.layoutParams as LayoutParams;
                if (i != selectedIndex) {
                    child.layout(
                        left.toInt(), this.paddingTop + layoutParams.topMargin,
                        (left + otherChildWidth).toInt(), height - this.paddingBottom - layoutParams.bottomMargin
                    )
                    left += otherChildWidth + spacing
                } else {
                    child.layout(
                        left.toInt(), this.paddingTop + layoutParams.topMargin,
                        (left + selectedChildAbleWidth).toInt(), height - this.paddingBottom - layoutParams.bottomMargin
                    )
                    left += selectedChildAbleWidth + spacing
                }
                child.elevation =
                    (if (selectedIndex == i) childCount else (if (reverseOrder) (childCount - i) else i)).toFloat()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var left = this.paddingLeft.toFloat();

        val itemWidth =
            ((measuredWidth - (this.paddingLeft + this.paddingRight) - spacing * (getVisibilityCount() - 1)) / getVisibilityCount())
        if (weight != 1.0f) {
            maxSelectedWidth = itemWidth * weight
        }
        val selectedChild = getChildAt(selectedIndex)
        // The selected child is measured with AT_MOST specs set to this layout's size, so it
        // reports its natural width up to the full width.
        val selectedMeasureHeight =
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST)
        val selectedMeasureWidth =
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST)
        selectedChild?.measure(
            selectedMeasureWidth,
            selectedMeasureHeight
        )
        val selectedChildWidth = selectedChild?.measuredWidth ?: 0
        // The flag is saved for onLayout, which does not measure again.
        selectedWidened = selectedChildWidth > itemWidth
        if (selectedChildWidth <= itemWidth) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == View.GONE) {
                    continue
                }
                val layoutParams = child.layoutParams as LayoutParams
                // Taking the difference of truncated edges spreads fractional pixels the same way
                // onLayout truncates them. In the example, the first slot gets 242 and the second
                // gets 495 - 252 = 243. This overwrites the child's layoutParams.width with a
                // pixel value on each pass.
                layoutParams.width = (left + itemWidth).toInt() - left.toInt()
                child.layoutParams = layoutParams
                child.measure(
                    getChildMeasureSpec(
                        widthMeasureSpec,
                        this.paddingLeft + this.paddingRight,
                        layoutParams.width
                    ),
                    getChildMeasureSpec(
                        heightMeasureSpec,
                        this.paddingTop + this.paddingBottom,
                        layoutParams.height
                    )
                )
                left += (itemWidth + spacing)
            }
        } else {
            // Applies the same capping and sharing as onLayout, so the measured widths and the
            // laid-out bounds agree.
            val selectedChildAbleWidth =
                min(selectedChildWidth, maxSelectedWidth.toInt()).toFloat()
            var otherChildWidth =
                (((measuredWidth - (this.paddingLeft + this.paddingRight) - spacing * (getVisibilityCount() - 1) - selectedChildAbleWidth) / (getVisibilityCount() - 1)))
            if (otherChildWidth < minItemWidth) {
                otherChildWidth = minItemWidth
            }

            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == View.GONE) {
                    continue
                }
                val layoutParams = child.layoutParams as LayoutParams
                if (i != selectedIndex) {
                    layoutParams.width =
                        (left + otherChildWidth).toInt() - left.toInt()
                    left += (otherChildWidth + spacing)
                } else {
                    layoutParams.width = (left + selectedChildAbleWidth).toInt() - left.toInt()
                    left += (selectedChildAbleWidth + spacing)
                }
                // Elevation is also set here using the same rule as in onLayout.
                child.elevation =
                    (if (selectedIndex == i) childCount else (if (reverseOrder) (childCount - i) else i)).toFloat()
                child.layoutParams = layoutParams
                child.measure(
                    getChildMeasureSpec(
                        widthMeasureSpec,
                        this.paddingLeft + this.paddingRight,
                        layoutParams.width
                    ),
                    getChildMeasureSpec(
                        heightMeasureSpec,
                        this.paddingTop + this.paddingBottom,
                        layoutParams.height
                    )
                )
            }
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // Every added child, including children inflated from XML, gets this listener. It replaces
        // any click listener the child already had.
        child?.setOnClickListener {
            onChildClicked(it)
        }
    }

    interface ItemCallback {
        /**
         * fromTouch is true when the selection came from a click and false when it came from
         * setSelectedIndex.
         */
        fun onItemSelected(pos: Int, item: View, fromTouch: Boolean)
        fun onItemDeselected(pos: Int, item: View)
        /**
         * Fires only when the child that is already selected is clicked again.
         */
        fun onItemClick(pos: Int, item: View);
    }
}
