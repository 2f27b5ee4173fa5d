/*
 * Inflates a fallback promo row and fills its text with the promo's extra-info type.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.databinding.LayoutHomePromoUnknownBinding
import org.c2h4.afei.beauty.homemodule.model.PromoModel

object PromoUnknownBinder {

    /*
  创建ViewHolder
   */
    fun createViewHolder(parent: ViewGroup): PromoUnknownViewHolder {
        val binding = LayoutHomePromoUnknownBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PromoUnknownViewHolder(binding)
    }

    fun bindPromo(holder: PromoUnknownViewHolder, data: PromoModel.Promo) {
        // A missing promoExtraInfo or type is printed as null, and trimIndent removes the
        // surrounding blank lines and the indentation.
        holder.binding.tvContent.text = """
            type:${data.promoExtraInfo?.type}
        """.trimIndent()
    }

    class PromoUnknownViewHolder(binding: LayoutHomePromoUnknownBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: LayoutHomePromoUnknownBinding

        init {
            this.binding = binding
        }
    }
}
