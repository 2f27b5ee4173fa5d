/*
 * A DrawableListener that also exposes a view of type T.
 */
package app.image

import android.view.View

interface DrawableTarget<T : View> : DrawableListener {
    val view: T
}
