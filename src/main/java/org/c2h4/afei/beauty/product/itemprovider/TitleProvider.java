/*
 * Binds a TitleItem's title text into a shared title layout. The holder finds the TextView once at
 * construction, and onBind sets the text on every bind, so recycled rows always show their current
 * title.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import adapter.BaseItemProvider;
import items.TitleItem;

public class TitleProvider extends BaseItemProvider<TitleItem, TitleProvider.TitleHolder> {

  @Override protected void onBind(TitleHolder holder, TitleItem item) {
    holder.titleView.setText(item.title);
  }

  @Override protected TitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new TitleHolder(inflater.inflate(R.layout.layout_common_title, parent, false));
  }

  static class TitleHolder extends RecyclerView.ViewHolder {

    TextView titleView;

    public TitleHolder(View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    private void bindViews(View itemView) {
      titleView = itemView.findViewById(R.ViewIds.tv_title);
    }
  }
}
