/*
 * Supplies a blank full-width spacer view for the list footer, with its height taken from the
 * footer item.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.list.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseItemProvider
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.SkinPictureFooter

object SkinPictureFooterBinder :
    BaseItemProvider<SkinPictureFooter, SkinPictureFooterBinder.FooterViewHolder>() {

    class FooterViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(viewHolder: FooterViewHolder, item: SkinPictureFooter) {
        /**
         * The layout params are replaced on each bind, so a reused holder takes the new item's
         * height rather than keeping the old one.
         */
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.height)
        viewHolder.view.layoutParams = layoutParams
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): FooterViewHolder {
        // A plain View with no content. It takes up space only once a bind gives it a height,
        // since WRAP_CONTENT on an empty View measures to zero.
        val view = View(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return FooterViewHolder(view)
    }
}
