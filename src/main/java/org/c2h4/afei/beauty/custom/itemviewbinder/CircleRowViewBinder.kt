/*
 * Binds one item of a four-circle row: its title, its cover image and a debounced click that
 * navigates and tracks a click. convert also stores the item on the holder through setItem. This
 * lets the holder's uploadExposure build the same part and item parameters for an exposure event
 * that the click handler uses.
 */
package org.c2h4.afei.beauty.custom.itemviewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.extensions.setSingleDebouncing
import adapter.BaseItemProvider
import exposure.ExposureViewHolder
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.custom.model.RowFourCircle
import org.c2h4.afei.beauty.databinding.LayoutCustomRowFourCircleBinding
import org.c2h4.analysys.allegro.Allegro

class CircleRowViewBinder : BaseItemProvider<RowFourCircle, CircleRowViewBinder.CircleRowViewHolder>() {

    override fun convert(holder: CircleRowViewHolder, item: RowFourCircle) {
        // The binding is created from the holder's view on each convert, not cached on the holder.
        val binding = LayoutCustomRowFourCircleBinding.bind(holder.view)
        holder.setItem(item)
        binding.tvTitle.text = item.item.name
        Glide.with(binding.ivCover).load(item.item.imgUrl).placeholder(R.drawable.placehoder_custom_demand).into(binding.ivCover)

        // The click handler first navigates with the item's jump fields, then tracks the click
        // with the partition fields, the item fields and both order values.
        binding.root.setSingleDebouncing {
            AdsConstant.arrival(item.item.jumpUid, item.item.jumpValue)
            val params = Allegro.buildParams(
                "part_uid" to item.parent.uid,
                "part_title" to item.parent.title,
                "part_style" to item.parent.style,
                "part_order" to item.partOrder,
                "jump_uid" to item.item.jumpUid,
                "jump_value" to item.item.jumpValue,
                "title" to item.item.name,
                "order" to item.order
            ).toString()
            AnalyticsTracker.trackClick("定制", "[主页-定制]定制分区组件-项目元件", params)
        }
    }

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): CircleRowViewHolder {
        val view = layoutInflater.inflate(R.layout.layout_custom_row_four_circle, parent, false)
        return CircleRowViewHolder(view)
    }

    class CircleRowViewHolder(val view: View) : ExposureViewHolder(view) {

        private var item: RowFourCircle? = null

        /**
         * No trace is uploaded for this holder.
         */
        override fun onUploadTrace(startTime: Long) = Unit

        override fun uploadExposure() {
            // item stays null until setItem is first called. In that case every parameter below is
            // passed as null.
            val partition = item?.parent
            val partItem = item?.item
            val params = Allegro.buildParams(
                "part_uid" to partition?.uid,
                "part_title" to partition?.title,
                "part_style" to partition?.style,
                "part_order" to item?.partOrder,
                "jump_uid" to partItem?.jumpUid,
                "jump_value" to partItem?.jumpValue,
                "title" to partItem?.name,
                "order" to item?.order
            ).toString()
            AnalyticsTracker.trackExposeOnce("定制", "[主页-定制]定制分区组件-项目元件", params)
        }

        /**
         * convert calls this on every bind, so a reused holder reports the item it currently
         * shows.
         */
        fun setItem(item: RowFourCircle) {
            this.item = item
        }
    }
}
