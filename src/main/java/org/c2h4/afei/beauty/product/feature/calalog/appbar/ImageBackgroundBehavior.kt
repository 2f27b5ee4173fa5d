/*
 * Positions an ImageView in a CoordinatorLayout. The child is placed inside the parent's padding
 * and its own margins according to its gravity, then moved up by the top system window inset.
 * Returning true from onLayoutChild tells CoordinatorLayout that this child is already laid out.
 */
package org.c2h4.afei.beauty.product.feature.calalog.appbar

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat

class ImageBackgroundBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<ImageView>(context, attrs) {
    override fun onLayoutChild(parent: CoordinatorLayout, child: ImageView, layoutDirection: Int): Boolean {
        val lp = child.layoutParams as CoordinatorLayout.LayoutParams
        val parentRect = Rect()
        // The available box is the parent's size minus its padding and the child's margins on each
        // side.
        parentRect.set(
            parent.paddingLeft + lp.leftMargin,
            parent.paddingTop + lp.topMargin,
            parent.width - parent.paddingRight -
                    lp.rightMargin,
            parent.height - parent.paddingBottom -
                    lp.bottomMargin
        )
        val lastWindowInsets = parent.lastWindowInsets

        val out = Rect()
        // GravityCompat.apply resolves START and END against layoutDirection and writes the
        // measured child box into out. With TOP|START, zero padding and zero margins, out starts
        // at (0,0).
        GravityCompat.apply(
            resolveGravity(lp.gravity),
            child.measuredWidth,
            child.measuredHeight,
            parentRect,
            out,
            layoutDirection
        )
        // Shift the image up by the status bar inset so it draws behind it
        child.layout(
            out.left,
            out.top - lastWindowInsets.systemWindowInsetTop,
            out.right,
            out.bottom - lastWindowInsets.systemWindowInsetTop
        )
        return true
    }

    // Defaults a missing horizontal gravity to start and a missing vertical gravity to top
    private fun resolveGravity(gravity: Int): Int {
        var gravity = gravity
        if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == 0) {
            gravity = gravity or GravityCompat.START
        }
        if (gravity and Gravity.VERTICAL_GRAVITY_MASK == 0) {
            gravity = gravity or Gravity.TOP
        }
        return gravity
    }
}
