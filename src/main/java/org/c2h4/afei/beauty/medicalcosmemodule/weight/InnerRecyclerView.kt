/*
 * Lets a vertical list nested in a scrolling parent decide, gesture by gesture, whether the parent
 * may take the touch. On down it stores the raw start point and blocks the parent. Each move
 * re-decides from the drag direction. Up or cancel hands control back.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class InnerRecyclerView: RecyclerView {
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    private var downX: Float = 0f
    private var downY: Float = 0f

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // 横竖滑判断
                val moveX = event.rawX - downX
                // For example, moveX 30 and moveY 20 give a ratio of 1.5, which is below 3, so
                // isHori is true. If moveY is 0, the float division gives Infinity or NaN, so
                // isHori is false.
                val moveY = event.rawY - downY
                // 斜率判断
                val isHori = abs(moveX / moveY) < 3
                // 处理滑动事件
                if (moveY > 0) {
                    // 向下滑动
                    parent.requestDisallowInterceptTouchEvent(isHori && canScrollVertically(-1))
                } else {
                    // 向上滑动
                    parent.requestDisallowInterceptTouchEvent(isHori)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releasing the block here lets the parent intercept the next gesture from its
                // start.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
