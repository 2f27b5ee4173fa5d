/*
 * Shows one review picture in a rounded image view. Glide loads its URL with a product placeholder
 * shown while loading.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import model.RateImage;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public class RateImageProvider extends adapter.BaseItemProvider<RateImage, RateImageProvider.RateImageViewHolder> {
    @Override
    protected void onBind(RateImageViewHolder holder, RateImage item) {
        // TextUtils.isEmpty covers both null and empty URLs, and either one takes the else branch.
        if (!TextUtils.isEmpty(item.url)) {
            Glide.with(holder.image).load(item.url).placeholder(R.drawable.placehoder_product).into(holder.image);
        } else {
            // Clearing first cancels any load still pending on this recycled view, so an earlier
            // item's picture can't later replace the placeholder set on the next line.
            Glide.with(holder.image).clear(holder.image);
            holder.image.setImageResource(R.drawable.placehoder_product);
        }
    }

    @Override
    protected RateImageViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RateImageViewHolder(inflater.inflate(R.layout.layout_outer_rate_pic, parent, false));
    }

    static class RateImageViewHolder extends RecyclerView.ViewHolder {
        SelectableRoundedImageView image;
        public RateImageViewHolder(@NonNull View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View itemView) {
            image = itemView.findViewById(R.id.image);
        }
    }
}
