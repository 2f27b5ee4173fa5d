/*
 * Supplies a divider row for the product comment list: each holder inflates the divider layout,
 * and the SizeModel item only takes a position in the list.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.SizeModel;

public class DividerItemProvider
    extends BaseItemProvider<SizeModel, DividerItemProvider.DividerViewHolder> {

    @Override protected DividerViewHolder onCreateViewHolder(LayoutInflater layoutInflater,
                                                             ViewGroup parent) {
        return new DividerViewHolder(layoutInflater.inflate(R.layout.layout_product_sub_comment_divider, parent, false));
    }

    /**
     * Nothing is bound, so every divider looks the same whatever SizeModel is passed.
     */
    @Override protected void onBind(DividerViewHolder dividerViewHolder, SizeModel sizeModel) {

    }

    public static class DividerViewHolder extends RecyclerView.ViewHolder{

        public DividerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
