/*
 * Supplies a fixed blank row: each holder inflates the blank assessment layout, and the String
 * item only takes a position in the list because its value is never read.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;

public class BlankItemProvider extends BaseItemProvider<String, BlankItemProvider.BlankViewHolder> {

    @Override protected BlankViewHolder onCreateViewHolder(LayoutInflater layoutInflater,
                                                           ViewGroup parent) {
        return new BlankViewHolder(layoutInflater.inflate(R.layout.layout_product_sub_assess_blank, parent,false));
    }

    /**
     * Nothing is bound, so every blank row shows the inflated layout unchanged.
     */
    @Override protected void onBind(BlankViewHolder holder, String s) {

    }

    static class BlankViewHolder extends RecyclerView.ViewHolder{

        public BlankViewHolder(View itemView) {
            super(itemView);
        }
    }
}
