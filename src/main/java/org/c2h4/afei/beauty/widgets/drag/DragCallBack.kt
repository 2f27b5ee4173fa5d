/*
 * Drives the drag of a DragView's child: any child can be grabbed, it stays fixed horizontally and
 * can only move upward, and on release it either slides back to its laid-out spot or reports a
 * dismissal.
 */
package org.c2h4.afei.beauty.widgets.drag

import android.view.View
import androidx.customview.widget.ViewDragHelper

class DragCallBack(private val dragView: DragView) : ViewDragHelper.Callback() {
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        return true
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        return child.left
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // Positions below the laid-out top are clamped to it, e.g. with initial y 100 a proposed
        // top of 130 gives 100, while 40 passes through.
        return if (top >= dragView.initialPosition.y) dragView.initialPosition.y else top
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        // 上滑速度不够且未拖过一半高度时回到原位，否则触发关闭
        if (yvel > -300 && releasedChild.top > dragView.initialPosition.y - releasedChild.height / 2) {
            dragView.dragHelper.value.smoothSlideViewTo(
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
