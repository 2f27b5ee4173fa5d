/*
 * Renders a placeholder row whose only bound data is EmptyTipItem.text, placed in a description
 * view. The image height and the description's top margin are set once in the holder constructor
 * from the screen width, so every later bind reuses those sizes.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;

import adapter.BaseItemProvider;
import productitem.EmptyTipItem;

public class FilterPlaceholderProvider
    extends BaseItemProvider<EmptyTipItem, FilterPlaceholderProvider.FilterPlaceholderHolder> {

  @Override protected void onBind(FilterPlaceholderHolder holder, EmptyTipItem item) {
    holder.descView.setText(item.text);
  }

  @Override protected FilterPlaceholderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new FilterPlaceholderHolder(
        inflater.inflate(R.layout.layout_product_detail_filter_place_holder, parent, false));
  }

  public static class FilterPlaceholderHolder extends RecyclerView.ViewHolder {

    TextView descView;
    ImageView holderImageView;

    /**
     * With a 1080 px wide screen the image height becomes 1080 * 16 / 9 = 1920 and the top margin
     * 1080 * 282 / 375 = 812, with the fraction dropped; both are computed once per holder.
     */
    public FilterPlaceholderHolder(View itemView) {
      super(itemView);
      bindViews(itemView);

      // sizes are scaled from the screen width (integer arithmetic)
      holderImageView.getLayoutParams().height = CommonUtils.getScreenWidth() * 16 / 9;

      ((ViewGroup.MarginLayoutParams)descView.getLayoutParams()).topMargin =
          CommonUtils.getScreenWidth() * 282 / 375;
    }

    private void bindViews(View itemView) {
      descView = itemView.findViewById(R.ViewIds.tv_desc);
      holderImageView = itemView.findViewById(R.ViewIds.iv_holder);
    }
  }
}
