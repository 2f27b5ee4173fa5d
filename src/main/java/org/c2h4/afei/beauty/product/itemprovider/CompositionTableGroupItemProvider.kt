/*
 * Renders one group row of a product composition table: a number label, an optional use-target
 * label and a nested vertical list of child rows. inflateHolder hands each new holder the
 * provider's single pool, and the holder's init sets up the nested list once per holder. bindItem
 * then fills the labels and replaces the nested list's contents on every bind.
 */
package org.c2h4.afei.beauty.product.itemprovider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseItemProvider
import adapter.MultiTypeAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.LayoutPdtCompositionTableGroupItemBinding
import org.c2h4.afei.beauty.product.model.PdtCompositionTableGroupItem

class CompositionTableGroupItemProvider :
    BaseItemProvider<PdtCompositionTableGroupItem, CompositionTableGroupItemProvider.CompositionTableGroupViewHolder>() {

    // Shared by all group holders so the sub-table rows are recycled between groups
    private val recycledViewPool by lazy { RecyclerView.RecycledViewPool() }


    override fun bindItem(
        holder: CompositionTableGroupViewHolder,
        item: PdtCompositionTableGroupItem
    ) {
        holder.binding.run {
            contentLayout.setBackgroundColor(item.backgroundResId)
            num.text = item.num
            // GONE takes the label out of the layout entirely; on the hidden path its text is not
            // reassigned.
            if (!item.hasShowUseTarget) {
                groupUseTarget.visibility = View.GONE
            } else {
                groupUseTarget.text = item.useTarget
                groupUseTarget.visibility = View.VISIBLE
            }
        }
        // Holders are reused for other groups, so the previous group's child rows must be cleared
        // before this group's are added; notifyDataSetChanged then redraws the whole sub-table,
        // since no diff is computed.
        holder.childAdapter.clear()
        holder.childAdapter.addAll(item.child)
        holder.childAdapter.notifyDataSetChanged()
    }

    override fun inflateHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CompositionTableGroupViewHolder {
        return CompositionTableGroupViewHolder(
            LayoutPdtCompositionTableGroupItemBinding.inflate(
                inflater,
                parent,
                false
            ),
            recycledViewPool
        )
    }

    class CompositionTableGroupViewHolder(
        val binding: LayoutPdtCompositionTableGroupItemBinding,
        pool: RecyclerView.RecycledViewPool
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Built on first access, which happens in init when the adapter is attached; only child
         * items of this one type are registered, so the sub-table shows no other row types.
         */
        val childAdapter: MultiTypeAdapter<Any> by lazy {
            MultiTypeAdapter<Any>(itemView.context).apply {
                register(
                    PdtCompositionTableGroupItem.PdtCompositionTableChildItem::class.java,
                    CompositionSubTableItemProvider()
                )
            }
        }

        init {
            binding.run {
                subTable.setRecycledViewPool(pool)
                subTable.layoutManager = LinearLayoutManager(binding.root.context)
                subTable.addItemDecoration(
                    DividerItemDecoration(binding.root.context, RecyclerView.VERTICAL).apply {
                        // If the drawable lookup returns null, the decoration keeps its default
                        // divider.
                        ContextCompat.getDrawable(
                            subTable.context,
                            R.drawable.divider_pdt_composition_item_v
                        )?.let {
                            setDrawable(it)
                        }
                    }
                )
                subTable.adapter = childAdapter
            }
        }

    }
}
