/*
 * Swallows touch lift-ups that land beside a line's text, so links fire only over the text itself.
 * All other events get the normal link handling.
 */
package org.c2h4.afei.beauty.login

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * 识别边缘的可点击区域重写{@link android.text.method.LinkMovementMethod}方法
 */
class EdgeClickMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt() - widget!!.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt()
            val touchLine: Int = y - widget!!.totalPaddingTop + widget.scrollY
            val layout: Layout = widget.layout
            val touchOffset: Int = layout.getLineForVertical(touchLine)
            val left = layout.getLineLeft(touchOffset)
            val right = layout.getLineRight(touchOffset)
            // A tap past the line's right end, or between 0 and the line's left start, is
            // swallowed. For example, with left 40 and right 300, x 350 or x 20 returns true,
            // while x 100 goes on to super.
            if (x > right || x >= 0 && x < left) {
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
