/*
 * Supplies a blank spacer row for a multi-type list: onBind does nothing, so each row is just the
 * inflated bottom-margin layout, which adds space at the end of the list.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import adapter.BaseItemProvider;
import productitem.BottomMarginModel;

public class BottomMarginProvider extends BaseItemProvider<BottomMarginModel, BottomMarginProvider.BottomMarginViewHolder> {
    /**
     * The model carries nothing to show; the row only adds space.
     */
    @Override
    protected void onBind(BottomMarginViewHolder holder, BottomMarginModel data) {
    }

    @Override
    protected BottomMarginViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BottomMarginViewHolder(inflater.inflate(R.layout.layout_bottom_60margin, parent, false));
    }

    static class BottomMarginViewHolder extends RecyclerView.ViewHolder{
        public BottomMarginViewHolder(View itemView) {
            super(itemView);
        }
    }
}
