/*
 * Caps fling speed by setting RecyclerView's private mMaxFlingVelocity field through reflection.
 * Any failure, such as a missing field, is silently ignored.
 */
package app.extensions

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("DiscouragedPrivateApi")
@Suppress("unused")
fun RecyclerView.setMaxFlingVelocity(velocity: Int) {
    try {
        val field = RecyclerView::class.java.getDeclaredField("mMaxFlingVelocity")
        field.isAccessible = true
        field.set(this, velocity)
    } catch (e: Exception) {
        // 忽略异常
    }
}
