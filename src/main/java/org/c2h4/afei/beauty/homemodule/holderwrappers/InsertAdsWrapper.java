/*
 * Binds one ad banner into a RecyclerView row. create inflates the row, and the holder caches its
 * two spacer views and the banner image. bindAd shows or hides the spacers from the left and right
 * flags, loads the ad image with a placeholder, and sends taps to AdsConstant.arrival.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.AdsConstant;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public class InsertAdsWrapper {

  public static class InsertAdsViewHolder extends RecyclerView.ViewHolder {

    View leftSpace;
    View rightSpace;
    SelectableRoundedImageView imageBanner;

    public InsertAdsViewHolder(View itemView) {
      super(itemView);
      initViews(itemView);
    }

    private void initViews(View view) {
      leftSpace = view.findViewById(R.id.left_space);
      rightSpace = view.findViewById(R.id.right_space);
      imageBanner = view.findViewById(R.id.image_banner);
    }
  }

  public static void bindAd(InsertAdsViewHolder holder, final Ads ads, final Activity activity,
      boolean left, boolean right) {
    // GONE rather than INVISIBLE, so a hidden spacer takes no room and the banner widens on that
    // side.
    if (left) {
      holder.leftSpace.setVisibility(View.VISIBLE);
    } else {
      holder.leftSpace.setVisibility(View.GONE);
    }
    if (right) {
      holder.rightSpace.setVisibility(View.VISIBLE);
    } else {
      holder.rightSpace.setVisibility(View.GONE);
    }
    // The image is loaded against the activity with placehoder_article shown until the ad image is
    // ready.
    ImageLoader.getInstance()
        .loadActivityImageWithPlaceholder(activity, ads.imgUrl, holder.imageBanner,
            R.drawable.placehoder_article);

    // The listener is set again on each bind, so a recycled row always opens the ad it currently
    // shows.
    holder.itemView.setOnClickListener(v -> onAdClick(ads, v));
  }

  private static void onAdClick(final Ads ads, View view) {
    AdsConstant.arrival(ads);
  }

  public static InsertAdsViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_insert_ads_item, parent, false);
    return new InsertAdsViewHolder(view);
  }
}
