/*
 * Shows a single image from a NameItem's imageUrl in a square cell, loaded through ImageLoader
 * with a fade and the product placeholder drawable. The holder finds its ImageView once and sizes
 * it in its constructor, so onBind only starts the load.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;

import adapter.BaseItemProvider;
import items.NameItem;

public class CommonImageProvider extends BaseItemProvider<NameItem, CommonImageProvider.CommonImageHolder> {

  @Override protected void onBind(CommonImageHolder holder, NameItem item) {
    ImageLoader.getInstance()
        .loadImageWithFade(holder.imageView.getContext(), item.imageUrl, holder.imageView,
            R.drawable.placehoder_product);
  }

  @Override protected CommonImageHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new CommonImageHolder(inflater.inflate(R.layout.layout_common_img, parent, false));
  }

  static class CommonImageHolder extends RecyclerView.ViewHolder {

    ImageView imageView;

    public CommonImageHolder(View itemView) {
      super(itemView);
      bindViews(itemView);

      // Width and height both come from CommonUtils.scaleByWidth of the same value, so the view
      // stays square; this sizing runs once per holder, not on each bind.
      int imageWidth = 100;
      imageView.getLayoutParams().width = CommonUtils.scaleByWidth(imageWidth);
      imageView.getLayoutParams().height = CommonUtils.scaleByWidth(imageWidth);
    }

    private void bindViews(View itemView) {
      imageView = itemView.findViewById(R.ViewIds.iv_image);
    }
  }
}
