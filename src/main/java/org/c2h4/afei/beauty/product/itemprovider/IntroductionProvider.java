/*
 * Fills a product header row from an AssessHeaderModel: an image loaded through
 * ImageLoader.loadImageReset, plus the name and English name texts. The holder looks up the three
 * views once. onBind runs on each bind and loads the image only for a non-empty URL.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.ImageLoader;

import adapter.BaseItemProvider;
import productitem.AssessHeaderModel;

public class IntroductionProvider
    extends BaseItemProvider<AssessHeaderModel, IntroductionProvider.IntroductionHolder> {

  @Override protected void onBind(IntroductionHolder holder, AssessHeaderModel model) {
    // An empty or null imgUrl skips the load and leaves the ImageView as it is, while both name
    // texts are always set.
    if (!TextUtils.isEmpty(model.imgUrl)) {
      ImageLoader.getInstance().loadImageReset(holder.imageView.getContext(), model.imgUrl, holder.imageView);
    }
    holder.nameView.setText(model.name);
    holder.nameEnView.setText(model.nameEn);
  }

  @Override protected IntroductionHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new IntroductionHolder(inflater.inflate(R.layout.layout_product_introduction, parent, false));
  }

  public static class IntroductionHolder extends RecyclerView.ViewHolder {

    ImageView imageView;
    TextView nameView;
    TextView nameEnView;

    public IntroductionHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View itemView) {
      imageView = itemView.findViewById(R.ViewIds.image);
      nameView = itemView.findViewById(R.ViewIds.tv_name);
      nameEnView = itemView.findViewById(R.ViewIds.tv_name_en);
    }
  }
}
