/*
 * Gives a RecyclerView holder a coroutine scope bound to its item view's attachment. cancel stops
 * current work and leaves a new Job for later launches.
 */
package org.c2h4.afei.beauty.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

open class ViewScopeHolder(itemView: View) : RecyclerView.ViewHolder(itemView), CoroutineScope {
    private val scope = ViewScope().also { it.attach(itemView) }
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun cancel() = scope.renewJob()
}
