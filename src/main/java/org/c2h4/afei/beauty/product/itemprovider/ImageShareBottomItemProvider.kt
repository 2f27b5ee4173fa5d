/*
 * Adds a fixed footer row from layout_image_share_bottom to a list. The layout is inflated by
 * resource id with no binding, and onBind writes nothing into it, so the ImageShareBottom item
 * carries nothing the row reads.
 */
package org.c2h4.afei.beauty.product.itemprovider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseItemProvider
import org.c2h4.afei.beauty.R
import share.ImageShareBottom

class ImageShareBottomItemProvider : BaseItemProvider<ImageShareBottom, ImageShareBottomItemProvider.ImageShareBottomViewHolder>() {
    class ImageShareBottomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageShareBottomViewHolder {
        val itemView = inflater.inflate(R.layout.layout_image_share_bottom, parent, false)
        return ImageShareBottomViewHolder(itemView)
    }

    override fun onBind(holder: ImageShareBottomViewHolder, item: ImageShareBottom) {
        // ViewHolder没有需要填充的View
    }
}
