/*
 * Shows product images as square thumbnails, each half of the screen width less 35dp. A tap opens
 * an image browser: the item's image list and index are handed to ImageBrowseCallbacks, then open
 * is called with the adapter's context.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import imagebrowse.ImageBrowseCallbacks;
import com.bumptech.glide.Glide;
import productitem.ProductItem;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class ThumbnailProvider extends adapter.BaseItemProvider<ProductItem, ThumbnailProvider.ThumbnailViewHolder> {
    private void onThumbClick(ProductItem item, View v) {
        // The image list and start index are set on ImageBrowseCallbacks first, and open is called
        // only after both.
        ImageBrowseCallbacks.setImages(item.images);
        ImageBrowseCallbacks.setIndex(item.index);
        ImageBrowseCallbacks.open(getAdapter().getContext());
    }

    @Override
    protected void onBind(ThumbnailViewHolder holder, ProductItem item) {
        // When the URL is empty, no load is started and the view shows the placeholder.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            Glide.with(holder.thumb).load(item.imageUrl).placeholder(R.drawable.placehoder_product).into(holder.thumb);
        } else {
            // Clears any pending Glide load on this recycled view, so it can't overwrite the
            // placeholder set next.
            Glide.with(holder.thumb).clear(holder.thumb);
            holder.thumb.setImageResource(R.drawable.placehoder_product);
        }
        holder.thumb.setOnClickListener((v) -> onThumbClick(item, v));
    }

    @Override
    protected ThumbnailViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ThumbnailViewHolder(inflater.inflate(R.layout.layout_product_thumbnail, parent,false));
    }

    public static class ThumbnailViewHolder extends RecyclerView.ViewHolder{
        ImageView thumb;

        public ThumbnailViewHolder(@NonNull View itemView) {
            super(itemView);
            findViews(itemView);
            // Width and height get the same value, making the thumbnail square, and integer
            // division rounds down. For example, a 1080px screen with 35dp as 105px gives (1080 -
            // 105) / 2 = 487.
            thumb.getLayoutParams().width = thumb.getLayoutParams().height = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(35.0F)) / 2;
        }

        private void findViews(View itemView) {
            thumb = itemView.findViewById(R.id.iv_thumb);
        }
    }
}
