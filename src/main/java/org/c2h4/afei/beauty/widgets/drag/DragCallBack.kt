package org.c2h4.afei.beauty.widgets.drag

import android.view.View
import k1.c_2

class DragCallBack(private val dragView: DragView) : c_2.c_3() {
    override fun m(child: View, pointerId: Int): Boolean {
        return true
    }

    /**
     * Returns the child's current left whatever dx is, so the horizontal position never changes
     * while dragging.
     */
    override fun a(child: View, left: Int, dx: Int): Int {
        return child.left
    }

    override fun b(child: View, top: Int, dy: Int): Int {
        // Caps top at the resting y, so the child can move up but not below its start. With rest y
        // 100, 130 becomes 100 and 40 stays 40.
        return if (top >= dragView.initialPosition.y) dragView.initialPosition.y else top
    }

    override fun l(releasedChild: View, xvel: Float, yvel: Float) {
        // 上滑速度不够且未拖过一半高度时回到原位，否则触发关闭
        if (yvel > -300 && releasedChild.top > dragView.initialPosition.y - releasedChild.height / 2) {
            org.c2h4.afei.beauty.R(
                releasedChild,
                releasedChild.left,
                dragView.initialPosition.y
            )
        } else {
            dragView.dragCallBack?.onDismiss()
        }
        dragView.invalidate()
    }
}
