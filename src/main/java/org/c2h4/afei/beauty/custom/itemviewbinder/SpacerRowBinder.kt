/*
 * Fills a list with blank spacing rows: each holder wraps a bare View, and convert sizes it to
 * full width and the item's height.
 */
package org.c2h4.afei.beauty.custom.itemviewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.SpacerItem
import adapter.BaseItemProvider

class SpacerRowBinder : BaseItemProvider<SpacerItem, SpacerRowBinder.SpacerViewHolder>() {
    override fun convert(holder: SpacerViewHolder, item: SpacerItem) {
        // A new LayoutParams replaces the old one on each bind, so a recycled spacer takes the new
        // item's height; the height is used as pixels.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.height)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): SpacerViewHolder {
        // Created in code without inflating a layout, since the view shows no content.
        return SpacerViewHolder(View(parent.context))
    }

    class SpacerViewHolder(private val view: View) : RecyclerView.ViewHolder(view)
}
