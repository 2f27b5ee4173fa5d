/*
 * Sets the height of a spacer row from DividerItem.height, passed through CommonUtils.dpToPxInt.
 * The holder finds the container once, and onBind changes only its layout height.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;

import adapter.BaseItemProvider;
import items.DividerItem;

public class SpaceProvider extends BaseItemProvider<DividerItem, SpaceProvider.SpaceHolder> {

  @Override protected void onBind(SpaceHolder holder, DividerItem item) {
    // A height of zero or below returns early, so the container keeps whatever height its layout
    // params already hold.
    if (item.height <= 0) {
      return;
    }
    holder.containerLayout.getLayoutParams().height = CommonUtils.dpToPxInt(item.height);
  }

  @Override protected SpaceHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new SpaceHolder(inflater.inflate(R.layout.layout_pdt_common_space,parent,false));
  }

  static class SpaceHolder extends RecyclerView.ViewHolder {

    FrameLayout containerLayout;

    public SpaceHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View itemView) {
      containerLayout = itemView.findViewById(R.ViewIds.fl_container);
    }
  }
}
