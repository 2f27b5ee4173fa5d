package app.view2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * attachToRoot is false: parent supplies layout params, and the caller attaches the view.
 */
fun ViewGroup.inflate2(layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
