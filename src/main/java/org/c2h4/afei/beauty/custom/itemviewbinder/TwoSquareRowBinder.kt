/*
 * Renders one cell of a two-square row: convert pads the root by the row's top offset, sets the
 * title, loads the cover through ImageLoader and installs a click handler. The holder keeps the
 * last bound row so its exposure upload sends the same part and jump parameters as the click. The
 * click goes through trackClick and the exposure through trackExposeOnce. setItem must run in
 * convert before exposure, or the values sent are null.
 */
package org.c2h4.afei.beauty.custom.itemviewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.extensions.dpToPx
import app.extensions.setSingleDebouncing
import exposure.ExposureViewHolder
import adapter.BaseItemProvider
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.custom.model.RowTwoSquare
import org.c2h4.afei.beauty.databinding.LayoutCustomRowTwoSquareBinding
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.analysys.allegro.Allegro

class TwoSquareRowBinder : BaseItemProvider<RowTwoSquare, TwoSquareRowBinder.TwoSquareViewHolder>() {
    override fun convert(holder: TwoSquareViewHolder, item: RowTwoSquare) {

        // Bound again from the holder's view on every convert, not cached in the holder.
        val binding = LayoutCustomRowTwoSquareBinding.bind(holder.view)
        holder.setItem(item)
        with(binding) {
            // Horizontal padding is fixed at 3 dp per side and the bottom at 0; only the top
            // varies, so an item with top 10 gets dpToPx(10) pixels above it and one with top 0
            // sits flush.
            root.setPadding(dpToPx(3), dpToPx(item.top), dpToPx(3), 0)
            tvTitle.text = item.item.name
            // Loads through the holder view's context, with 8 passed as the rounding argument.
            ImageLoader.getInstance().loadRounded(holder.view.context, item.item.imgUrl, ivCover, 8)
            root.setSingleDebouncing {
                AdsConstant.arrival(item.item.jumpUid, item.item.jumpValue)
                // These are the same parameters the exposure upload sends, taken from the item
                // this closure captured.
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

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): TwoSquareViewHolder {
        return TwoSquareViewHolder(
            inflater.inflate(
                R.layout.layout_custom_row_two_square,
                parent,
                false
            )
        )
    }

    class TwoSquareViewHolder(val view: View) : ExposureViewHolder(view) {
        /**
         * Null until convert first calls setItem.
         */
        private var boundItem: RowTwoSquare? = null

        fun setItem(item: RowTwoSquare) {
            boundItem = item
        }

        override fun onUploadTrace(trace: Long) {

        }

        override fun uploadExposure() {
            // If no row has been bound, every value sent is null; the upload still happens.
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
