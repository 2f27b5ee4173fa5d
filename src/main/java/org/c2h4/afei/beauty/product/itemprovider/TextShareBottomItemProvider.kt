/*
 * Shows a footer row holding one line of description text. The text comes from
 * TextShareBottom.text and is written into tvDesc on each bind, and the row layout comes from a
 * view binding inflated without attaching to the parent.
 */
package org.c2h4.afei.beauty.product.itemprovider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseItemProvider
import org.c2h4.afei.beauty.databinding.LayoutTextShareBottomBinding
import org.c2h4.afei.beauty.product.model.TextShareBottom

class TextShareBottomItemProvider: BaseItemProvider<TextShareBottom, TextShareBottomItemProvider.TextShareBottomViewHolder>() {
    class TextShareBottomViewHolder(val binding: LayoutTextShareBottomBinding):RecyclerView.ViewHolder(binding.root)

    override fun onBind(holder: TextShareBottomViewHolder, item: TextShareBottom) {
        /**
         * Overwritten on every bind, so a recycled row never keeps the previous item's text.
         */
        holder.binding.tvDesc.text = item.text
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TextShareBottomViewHolder {
        val binding = LayoutTextShareBottomBinding.inflate(inflater, parent, false)
        return TextShareBottomViewHolder(binding)
    }
}
