/*
 * Renders a single square row entry: convert binds the title and cover of the row's item and
 * installs a click handler. The view holder keeps the last bound row so its exposure upload can
 * report the same fields. The click and the exposure send an identical set of part and jump
 * parameters built with Allegro, one through trackClick and one through trackExposeOnce. convert
 * must call setItem before exposure runs, or every exposure parameter is null.
 */
package org.c2h4.afei.beauty.custom.itemviewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.extensions.setSingleDebouncing
import exposure.ExposureViewHolder
import adapter.BaseItemProvider
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.custom.model.RowOneSquare
import org.c2h4.afei.beauty.databinding.LayoutCustomRowOneSquareBinding
import org.c2h4.analysys.allegro.Allegro

class OneSquareRowBinder :
    BaseItemProvider<RowOneSquare, OneSquareRowBinder.OneSquareViewHolder>() {
    override fun convert(holder: OneSquareViewHolder, item: RowOneSquare) {
        // The binding is bound again from the holder's view on every convert rather than cached in
        // the holder, so each call looks up the child views anew.
        val binding = LayoutCustomRowOneSquareBinding.bind(holder.view)
        // Stored before anything else so a later exposure upload describes this row, not the row
        // previously shown by a recycled holder.
        holder.setItem(item)
        with(binding) {
            tvTitle.text = item.item.name
            // The placeholder drawable is shown while the cover image for imgUrl loads.
            Glide.with(ivCover)
                .load(item.item.imgUrl).placeholder(R.drawable.placehoder_custom_demand)
                .into(ivCover)
            // The closure captures item, so a click reports the row that was bound when this
            // convert ran.
            root.setSingleDebouncing {
                AdsConstant.arrival(item.item.jumpUid, item.item.jumpValue)
                // Click parameters carry the parent part's uid, title and style, the row's
                // partOrder and order, and the item's jump uid, jump value and name.
                AnalyticsTracker.trackClick("", "", Allegro.buildParams(
                    "part_uid" to item.parent.uid,
                    "part_title" to item.parent.title,
                    "part_style" to item.parent.style,
                    "part_order" to item.partOrder,
                    "jump_uid" to item.item.jumpUid,
                    "jump_value" to item.item.jumpValue,
                    "title" to item.item.name,
                    "order" to item.order
                ).toString())
            }
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): OneSquareViewHolder {
        return OneSquareViewHolder(
            inflater.inflate(
                R.layout.layout_custom_row_one_square,
                parent,
                false
            )
        )
    }

    class OneSquareViewHolder(val view: View) : ExposureViewHolder(view) {
        /**
         * Null until the first convert calls setItem; the exposure upload reads it only through
         * safe calls.
         */
        private var boundItem: RowOneSquare? = null

        fun setItem(item: RowOneSquare) {
            boundItem = item
        }

        override fun onUploadTrace(trace: Long) {

        }

        override fun uploadExposure() {
            // With no row bound yet, each value passed is null, but the upload call is still made.
            AnalyticsTracker.trackExposeOnce("", "", Allegro.buildParams(
                "part_uid" to boundItem?.parent?.uid,
                "part_title" to boundItem?.parent?.title,
                "part_style" to boundItem?.parent?.style,
                "part_order" to boundItem?.partOrder,
                "jump_uid" to boundItem?.item?.jumpUid,
                "jump_value" to boundItem?.item?.jumpValue,
                "title" to boundItem?.item?.name,
                "order" to boundItem?.order
            ).toString())
        }
    }
}
