/*
 * Base multi-type adapter that reserves item type 999 for a spacer row with its own layout, while
 * subclasses register their other types. convert stores each item on its holder and binds spacer
 * rows. Then, for any row whose layout contains a RegionView, it passes the item's exposure range
 * and cached indexes to that view.
 */
package org.c2h4.afei.beauty.base

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.LayoutNewCustomSpaceBinding
import org.c2h4.analysys.allegro.widget.RegionView

abstract class SpaceAdapter : BaseMultiItemQuickAdapter<BaseChadViewHolder.ExposureItem, BaseChadViewHolder>() {
    /**
     * Spacer row: top and bottom are margins in pixels and color is an ARGB int, so the defaults
     * give a transparent row with no margins.
     */
    data class SpaceItem(
        val top: Int = 0,
        val bottom: Int = 0,
        @ColorInt val color: Int = 0
    ) : BaseChadViewHolder.ExposureItem() {
        override val itemType: Int
            get() = 999
    }

    init {
        // Registered in the base init, which runs before any subclass init, so every subclass has
        // the spacer type.
        addItemType(999, R.layout.layout_new_custom_space)
    }

    private fun bindSpaceItem(holder: BaseViewHolder, item: SpaceItem) {
        val spaceBinding =
            LayoutNewCustomSpaceBinding.bind(holder.itemView)
        spaceBinding.space.let {
            val layoutParams = spaceBinding.space.layoutParams
            // Margins are applied only when the parent supplied MarginLayoutParams; assigning
            // layoutParams back requests a new layout so the change shows.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = item.top
                layoutParams.bottomMargin = item.bottom
            }
            spaceBinding.space.layoutParams = layoutParams
            spaceBinding.space.setBackgroundColor(item.color)
        }
    }

    override fun convert(holder: BaseChadViewHolder, item: BaseChadViewHolder.ExposureItem) {
        holder.item = item
        // The cast relies on 999 being returned only by SpaceItem.
        if (item.itemType == 999) {
            bindSpaceItem(holder, item as SpaceItem)
        }
        // Rows with no RegionView in their layout skip exposure setup.
        holder.itemView.findViewById<RegionView?>(R.id.region_view)?.let {
            it.topLine.value = item.exposureRange().start
            it.bottomLine.value = item.exposureRange().endInclusive
            it.resetAnalysis(item.getCachedIndexes())
        }
    }

    companion object
}
