/*
 * Shows a single label row whose content is decided by the item itself. onBind passes the label
 * view to the PdtCompositionTabBinder's bind method, so that binder, not this provider, decides
 * the text, style or listeners that appear.
 */
package org.c2h4.afei.beauty.product.itemprovider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseItemProvider
import org.c2h4.afei.beauty.databinding.LayoutPdtCompositonTabFormSelectorBinding
import org.c2h4.afei.beauty.product.model.PdtCompositionTabBinder

class CompositionTabFormSelectorItemProvider : BaseItemProvider<PdtCompositionTabBinder, CompositionTabFormSelectorItemProvider.CompositionTabFormSelectorViewHolder>() {
    class CompositionTabFormSelectorViewHolder(val binding: LayoutPdtCompositonTabFormSelectorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBind(holder: CompositionTabFormSelectorViewHolder, item: PdtCompositionTabBinder) {
        /**
         * The holder keeps no state, so every bind hands the current label over afresh.
         */
        item.bind(holder.binding.label)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CompositionTabFormSelectorViewHolder {
        val binding = LayoutPdtCompositonTabFormSelectorBinding.inflate(inflater, parent, false)
        return CompositionTabFormSelectorViewHolder(binding)
    }
}
