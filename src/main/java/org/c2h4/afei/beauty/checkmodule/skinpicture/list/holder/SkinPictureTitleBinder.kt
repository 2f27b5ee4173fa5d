/*
 * Fills a skin-picture title row in a list and reacts to taps on its star image. The provider
 * inflates a view binding to build each holder, then copies the item's title and subtitle into it
 * on every bind. Each holder sets up a debounced click on its star image at construction. That
 * click posts a new StorageDetailEvent on the default EventBus.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.list.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils

import download.StorageDetailEvent

import adapter.BaseItemProvider

import org.c2h4.afei.beauty.checkmodule.skinpicture.list.SkinPictureTitle
import org.c2h4.afei.beauty.databinding.ItemMeasureSkinPicTitleBinding

import org.greenrobot.eventbus.EventBus

object SkinPictureTitleBinder :
    BaseItemProvider<SkinPictureTitle, SkinPictureTitleBinder.SkinPictureTitleViewHolder>() {

    override fun bindItem(holder: SkinPictureTitleViewHolder, item: SkinPictureTitle) {
        holder.binding.let { binding ->
            binding.tvTitle.text = item.title
            binding.tvSubTitle.text = item.subTitle
        }
    }

    override fun inflateHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): SkinPictureTitleViewHolder {
        val binding = ItemMeasureSkinPicTitleBinding.inflate(inflater)
        return SkinPictureTitleViewHolder(binding)
    }

    class SkinPictureTitleViewHolder(
        val binding: ItemMeasureSkinPicTitleBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Global debouncing shares one time window across all views registered this way, so
            // quick repeat taps are dropped.
            ClickUtils.applyGlobalDebouncing(binding.tvStarImage, ::onClick)
        }

        companion object {
            /**
             * The view argument is ignored, so the event carries nothing from the tapped row.
             */
            private fun onClick(view: View?) {
                EventBus.getDefault().post(StorageDetailEvent())
            }
        }
    }
}
