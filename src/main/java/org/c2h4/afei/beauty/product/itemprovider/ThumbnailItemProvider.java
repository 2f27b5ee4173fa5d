/*
 * Binds a square product thumbnail. The image is loaded from its URL, or a placeholder is shown if
 * there is none. A tap stores the item's title, its target id and the adapter's whole data list in
 * the static ImageBrowseCallbacks state.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

import adapter.BaseItemProvider;
import productitem.BannerItem;
import imagebrowse.ImageBrowseCallbacks;

public class ThumbnailItemProvider extends BaseItemProvider<BannerItem, ThumbnailItemProvider.ThumbnailHolder> {


    public static class ThumbnailHolder extends RecyclerView.ViewHolder {
        SelectableRoundedImageView thumbImage;

        public ThumbnailHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            // Three thumbnails fill the screen width minus 40dp; e.g. a 1080px screen at density 3
            // gives (1080 - 120) / 3 = 320px per side, used for both width and height.
            thumbImage.getLayoutParams().width = thumbImage.getLayoutParams().height = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(40)) / 3;
        }

        private void bindViews(View view) {
            thumbImage = view.findViewById(R.id.iv_thumb);
        }
    }

    @Override
    protected ThumbnailHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ThumbnailHolder(inflater.inflate(R.layout.layout_product_thumbnail, parent, false));
    }

    @Override
    protected void onBind(ThumbnailHolder holder, BannerItem item) {
        // A non-empty URL loads with a fade and the product placeholder through ImageLoader.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            ImageLoader.getInstance().loadImageWithFade(holder.thumbImage.getContext(),item.imageUrl, holder.thumbImage, R.drawable.placehoder_product);
        } else {
            // Clearing the Glide target first cancels any load still pending for a recycled view,
            // so it cannot later overwrite the placeholder.
            Glide.with(holder.thumbImage).clear(holder.thumbImage);
            holder.thumbImage.setImageResource(R.drawable.placehoder_product);
        }

        holder.thumbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only fills the static ImageBrowseCallbacks fields with the item's title and
                // id and the adapter's full list, not just this thumbnail; no screen is opened
                // here.
                ImageBrowseCallbacks.setTitle(item.title);
                ImageBrowseCallbacks.setTargetId(item.targetId);
                ImageBrowseCallbacks.setImages(getAdapter().getData());
            }
        });
    }
}
