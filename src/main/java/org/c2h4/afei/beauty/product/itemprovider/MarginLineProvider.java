/*
 * Inflates a fixed line layout for each MarginLineItem. The item carries nothing that is bound, so
 * onBind is empty and the holder keeps no view references.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import adapter.BaseItemProvider;
import items.MarginLineItem;

public class MarginLineProvider extends BaseItemProvider<MarginLineItem, MarginLineProvider.MarginLineHolder> {

  @Override protected MarginLineHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new MarginLineHolder(inflater.inflate(R.layout.layout_margin_left_15_line, parent, false));
  }

  @Override protected void onBind(MarginLineHolder holder, MarginLineItem item) {

  }

  static class MarginLineHolder extends RecyclerView.ViewHolder {

    public MarginLineHolder(View itemView) {
      super(itemView);
    }
  }
}
