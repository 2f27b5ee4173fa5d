/*
 * Decides for each touch event whether the parent may intercept a vertical drag. The inner list
 * keeps the gesture while it can still scroll in the drag's direction, and hands it to the parent
 * once it reaches its top or bottom edge. Every event still goes through RecyclerView's own
 * dispatch.
 */
package org.c2h4.afei.beauty.homemodule.rv

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NestedRecyclerView @JvmOverloads constructor(context: Context , attrs :AttributeSet?= null  ): RecyclerView(context , attrs ) {
    /**
     * Y of the last ACTION_DOWN. Each move is compared with this start point, not the previous
     * move, so the direction is that of the whole drag so far.
     */
    var startY: Float = 0f
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val canScrollDown = canScrollVertically(1)
        val canScrollUp = canScrollVertically(-1)

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                // 只有上下都还能滚动时才禁止父级拦截，否则让父级处理滑动
                parent.requestDisallowInterceptTouchEvent(canScrollDown && canScrollUp)
            }
            MotionEvent.ACTION_MOVE -> {
                // Without a layout manager, no intercept decision is made for moves.
                val layoutManager = layoutManager ?: return super.dispatchTouchEvent(ev)
                if (layoutManager.canScrollVertically()) {
                    // 根据滑动方向判断是否由内层或父级处理
                    if (ev.y > startY) { // 下拉
                        // 如果内层已经滚动到顶部，则交给父级处理
                        parent.requestDisallowInterceptTouchEvent(canScrollUp)
                    } else { // 上拉
                        // 如果内层已经滚动到底部，则交给父级处理
                        parent.requestDisallowInterceptTouchEvent(canScrollDown)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // 恢复父View对触摸事件的拦截
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
