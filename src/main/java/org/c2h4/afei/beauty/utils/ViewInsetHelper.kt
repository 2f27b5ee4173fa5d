package org.c2h4.afei.beauty.utils

import android.graphics.Rect
import android.view.View

object ViewInsetHelper {
    /**
     * Pads the view down by the inset (e.g. the status bar height) on top of its own top padding.
     */
    @JvmStatic
    fun applyTopInset(view: View, inset: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop + inset, view.paddingRight, view.paddingBottom)
    }

    /**
     * True when the view is shown and no part of it is off screen or clipped by its parents.
     */
    @JvmStatic
    fun isFullyVisible(view: View): Boolean {
        if (!view.isShown || view.width == 0 || view.height == 0) return false
        val rect = Rect()
        return view.getLocalVisibleRect(rect) && rect.width() == view.width && rect.height() == view.height
    }
}
