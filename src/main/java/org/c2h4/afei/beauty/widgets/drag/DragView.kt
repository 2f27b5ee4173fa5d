/*
 * FrameLayout whose single child can be dragged upward through a ViewDragHelper steered by
 * DragCallBack, calling an OnDismissListener when the drag ends fast or far enough. onLayout
 * stores the child's resting point in initialPosition, which the callback uses as both clamp limit
 * and settle target. Touch events go to the helper, and computeScroll keeps invalidating while a
 * settle animation runs.
 */
package org.c2h4.afei.beauty.widgets.drag

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

class DragView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Built on first use with sensitivity 1.0 and the callback created from this view.
     */
    internal val dragHelper: Lazy<ViewDragHelper> = lazy { ViewDragHelper.create(
        this@DragView,
        1.0f,
        dragCallBackLazy.value
    ) }
    private val dragCallBackLazy: Lazy<DragCallBack> = lazy { DragCallBack(this) }
    var dragCallBack: OnDismissListener? = null
    internal val initialPosition = Point()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Needs a child at index 0; each layout pass overwrites the resting point, so later
        // settles aim at the new position.
        initialPosition.x = getChildAt(0).left
        initialPosition.y = getChildAt(0).top
    }

    override fun computeScroll() {
        if (dragHelper.value.continueSettling(true)) {
            invalidate()
        }
    }

    override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int,
    ) {
        super.measureChildWithMargins(
            child, parentWidthMeasureSpec, widthUsed,
            parentHeightMeasureSpec, heightUsed
        )
        if (childCount > 1) {
            throw RuntimeException("child only one!")
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return dragHelper.value.shouldInterceptTouchEvent(event!!)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        dragHelper.value.processTouchEvent(event!!)
        return true
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}
