/*
 * Supplies a fixed title row, inflated from layout_used_product_title, for each HeaderSpaceModel
 * item in the list.
 */
package app.ui.collect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;

import models.HeaderSpaceModel;

public class UsedProductTitleAdapter extends BaseItemProvider<HeaderSpaceModel, UsedProductTitleAdapter.TitleViewHolder> {
    @Override
    protected TitleViewHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TitleViewHolder(inflater.inflate(R.layout.layout_used_product_title, parent, false));
    }

    /**
     * The header has no data to show, so binding leaves the inflated layout as it is.
     */
    @Override
    protected void bindItem(TitleViewHolder titleViewHolder, HeaderSpaceModel item) {

    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
