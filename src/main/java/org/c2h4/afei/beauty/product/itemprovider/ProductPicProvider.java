/*
 * Shows one review picture from a RateImage through Glide, with the product placeholder drawable.
 * A tap opens the review detail route for the picture's pid. ProductReviewProvider registers a new
 * instance of this provider for the horizontal image list inside each review row.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

import adapter.BaseItemProvider;
import com.bumptech.glide.Glide;
import model.RateImage;

public class ProductPicProvider extends BaseItemProvider<RateImage, ProductPicProvider.ProductPicHolder> {

  @Override protected void onBind(ProductPicHolder holder, final RateImage item) {
    // An empty url skips loading and the view is cleared to the placeholder, so a recycled
    // holder does not keep the picture it showed before.
    if (!TextUtils.isEmpty(item.url)) {
      Glide.with(holder.picView).load(item.url).placeholder(R.drawable.placehoder_product).into(holder.picView);
    } else {
      Glide.with(holder.picView).clear(holder.picView);
      holder.picView.setImageResource(R.drawable.placehoder_product);
    }

    // The listener is replaced on every bind, so a recycled holder routes to the pid of its
    // current item; has_header is always passed as false.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ARouter.getInstance()
            .build("/pdt/sub/assess")
            .withInt("pid", item.pid)
            .withBoolean("has_header", false)
            .navigation();
      }
    });
  }

  @Override protected ProductPicHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new ProductPicHolder(inflater.inflate(R.layout.layout_outer_rate_pic, parent, false));
  }

  static class ProductPicHolder extends RecyclerView.ViewHolder {

    SelectableRoundedImageView picView;

    public ProductPicHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View itemView) {
      picView = itemView.findViewById(R.ViewIds.image);
    }
  }
}
