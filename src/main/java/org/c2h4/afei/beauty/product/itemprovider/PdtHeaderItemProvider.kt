/*
 * Draws the product header row: image, title, subtitle and an understand-more link. The holder
 * sizes the image and wires the link once when it is created. onBind then loads the image with a
 * placeholder and shows the title and subtitle only when they have text.
 */
package org.c2h4.afei.beauty.product.itemprovider

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseItemProvider
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.LayoutPdtHeaderBinding
import org.c2h4.afei.beauty.product.model.PdtHeader
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.WebDialogLauncher

class PdtHeaderItemProvider : BaseItemProvider<PdtHeader, PdtHeaderItemProvider.PdtHeaderViewHolder>() {
    class PdtHeaderViewHolder(val binding: LayoutPdtHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.understandMore.setOnClickListener{ onHeaderClick(it) }
            // Makes the image square at 100 scaled by CommonUtils.scaleByWidth on both sides. This
            // is done in init, so each holder is sized once no matter how often it is recycled.
            binding.headImage.layoutParams.width = CommonUtils.scaleByWidth(100)
            binding.headImage.layoutParams.height = CommonUtils.scaleByWidth(100)
        }

        @Suppress("UNUSED_PARAMETER")
        fun onHeaderClick(v: View) {
            // Every tap on the understand-more link opens the same tip dialog, whatever item is
            // bound.
            WebDialogLauncher.showHowUseTip()
        }
    }

    override fun onBind(holder: PdtHeaderViewHolder, item: PdtHeader) {
        val binding = holder.binding

        ImageLoader.getInstance()
            .loadImageWithFade(binding.root.context, item.img, binding.headImage, R.drawable.placehoder_product)

        // The empty-string fallback clears text left over from a recycled row, and GONE collapses
        // the line when there is nothing to show.
        binding.title.text = item.title ?: ""
        binding.title.visibility = if (TextUtils.isEmpty(item.title)) View.GONE else View.VISIBLE

        binding.subTitle.text = item.subTitle ?: ""
        binding.subTitle.visibility = if (TextUtils.isEmpty(item.subTitle)) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PdtHeaderViewHolder {
        val binding = LayoutPdtHeaderBinding.inflate(inflater, parent, false)
        return PdtHeaderViewHolder(binding)
    }
}
