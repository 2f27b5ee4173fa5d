/*
 * Shows one image per list row. The item is an image address string. onCreateViewHolder inflates
 * the row layout, and onBind hands the string to ImageLoader to load into the pic view.
 */
package org.c2h4.afei.beauty.product.itemprovider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseItemProvider
import org.c2h4.afei.beauty.databinding.LayoutPdtCompositionFuncImgBinding
import org.c2h4.afei.beauty.utils.ImageLoader

class CompositionFuncImgItemProvider : BaseItemProvider<String, CompositionFuncImgItemProvider.CompositionFuncImgViewHolder>() {
    class CompositionFuncImgViewHolder(val binding: LayoutPdtCompositionFuncImgBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBind(holder: CompositionFuncImgViewHolder, item: String) {
        ImageLoader.getInstance().loadImageReset(holder.itemView.context, item, holder.binding.pic)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CompositionFuncImgViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. A view
        // that already has a parent cannot be added again.
        val binding = LayoutPdtCompositionFuncImgBinding.inflate(inflater, parent, false)
        return CompositionFuncImgViewHolder(binding)
    }
}
