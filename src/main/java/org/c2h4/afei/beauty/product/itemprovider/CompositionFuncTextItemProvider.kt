/*
 * Renders an Attributes pair as two stacked text views inside a list row. onBind writes both
 * texts, then hides each view whose text is null or empty. A row with only one value collapses to
 * that single line.
 */
package org.c2h4.afei.beauty.product.itemprovider

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseItemProvider
import org.c2h4.afei.beauty.databinding.LayoutPdtCompositionFuncTextBinding

class CompositionFuncTextItemProvider : BaseItemProvider<Attributes, CompositionFuncTextItemProvider.CompositionFuncTextViewHolder>() {
    class CompositionFuncTextViewHolder(val binding: LayoutPdtCompositionFuncTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBind(holder: CompositionFuncTextViewHolder, item: Attributes) {
        holder.binding.top.text = item.top
        holder.binding.bottom.text = item.bottom

        /**
         * GONE rather than INVISIBLE frees the space. Visibility is set on every bind, so a
         * recycled row that once hid a view shows it again when the next item has text.
         */
        holder.binding.top.visibility = if (TextUtils.isEmpty(item.top)) View.GONE else View.VISIBLE
        holder.binding.bottom.visibility = if (TextUtils.isEmpty(item.bottom)) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CompositionFuncTextViewHolder {
        val binding = LayoutPdtCompositionFuncTextBinding.inflate(inflater, parent, false)
        return CompositionFuncTextViewHolder(binding)
    }
}
