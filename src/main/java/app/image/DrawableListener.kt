/*
 * Drawable load callbacks with empty defaults, so implementers override only what they need.
 */
package app.image

import android.graphics.drawable.Drawable

interface DrawableListener {
    fun onReady(drawable: Drawable?) {}

    fun onStart(placeholder: Drawable?) {}
    fun onStop(placeholder: Drawable?) {}

}
