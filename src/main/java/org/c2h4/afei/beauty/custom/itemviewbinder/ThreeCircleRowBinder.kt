/*
 * Renders a circle row entry whose binding is created once per view holder and reused across
 * binds. convert first resets the region view with the ids the row has already recorded, then sets
 * the title and cover and installs a click handler. Both the click and the holder's exposure
 * upload go through the row's own recordEvent and reportExposure, and each passes a callback that
 * adds its value to the region view. The holder keeps the last bound row so exposure can be
 * reported for it.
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
import org.c2h4.afei.beauty.custom.model.RowThreeCircle
import org.c2h4.afei.beauty.databinding.LayoutCustomRowThreeCircleBinding
import org.c2h4.analysys.allegro.Allegro

class ThreeCircleRowBinder : BaseItemProvider<RowThreeCircle, ThreeCircleRowBinder.ThreeCircleViewHolder>() {
    override fun convert(holder: ThreeCircleViewHolder, item: RowThreeCircle) {
        holder.setItem(item)
        // Unlike the square binders, the binding comes from the holder, where it was built once
        // when the holder was created.
        val binding = holder.binding
        // Reset first so a recycled holder drops the analysis marks of the row it showed before;
        // the ids come from the row now being bound.
        binding.regionView.resetAnalysis(item.getRecordedIds())
        binding.tvTitle.text = item.item.name
        Glide.with(binding.ivCover).load(item.item.imgUrl).placeholder(R.drawable.placehoder_custom_demand).into(binding.ivCover)
        binding.root.setSingleDebouncing {
            AdsConstant.arrival(item.item.jumpUid, item.item.jumpValue)
            // The trailing lambda receives a value that is added to this same binding's region
            // view, so after a click the marks follow this row's recorded events.
            item.recordEvent("", "", Allegro.buildParams(
                "part_uid" to item.parent.uid,
                "part_title" to item.parent.title,
                "part_style" to item.parent.style,
                "part_order" to item.partOrder,
                "jump_uid" to item.item.jumpUid,
                "jump_value" to item.item.jumpValue,
                "title" to item.item.name,
                "order" to item.order
            ).toString()) {
                // 更新
                binding.regionView.addAnalysis(it)
            }
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ThreeCircleViewHolder {
        return ThreeCircleViewHolder(
            inflater.inflate(
                R.layout.layout_custom_row_three_circle,
                parent,
                false
            )
        )
    }

    class ThreeCircleViewHolder(private val view: View) : ExposureViewHolder(view) {
        private var boundItem: RowThreeCircle? = null
        /**
         * Bound once at construction; both convert and the exposure callback use this instance.
         */
        val binding = LayoutCustomRowThreeCircleBinding.bind(view)

        fun setItem(item: RowThreeCircle) {
            boundItem = item
        }

        override fun uploadExposure() {
            // The safe call skips the whole report when no row has been bound yet, whereas the
            // square binders still upload with null values.
            boundItem?.reportExposure("", "", Allegro.buildParams(
                "part_uid" to boundItem?.parent?.uid,
                "part_title" to boundItem?.parent?.title,
                "part_style" to boundItem?.parent?.style,
                "part_order" to boundItem?.partOrder,
                "jump_uid" to boundItem?.item?.jumpUid,
                "jump_value" to boundItem?.item?.jumpValue,
                "title" to boundItem?.item?.name,
                "order" to boundItem?.order
            ).toString()) {
                // 更新
                binding.regionView.addAnalysis(it)
            }
        }

        override fun onUploadTrace(trace: Long) {

        }
    }
}
