/*
 * Click helpers that attach ClickUtils single-debounced listeners to one or several views, plus
 * one plain, non-debounced listener shared by many views.
 */
package app.extensions

import android.view.View
import com.blankj.utilcode.util.ClickUtils

fun View.setSingleDebouncing(listener: View.OnClickListener) {
    ClickUtils.applySingleDebouncing(this,listener)
}
fun Array<View>.setSingleDebouncing(listener: View.OnClickListener) {
    ClickUtils.applySingleDebouncing(this,listener)
}
fun View.setSingleDebouncing(listener:(View)->Unit) {
    ClickUtils.applySingleDebouncing(this,listener)
}
fun setOnClickListeners(vararg views: View, listener: (View) -> Unit) {
    views.forEach { it.setOnClickListener(listener) }
}
