/*
 * Supplies the placeholder row shown when there are no ratings; it inflates a fixed layout and
 * binds no data.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import adapter.BaseItemProvider;
import productitem.NoRateItem;

/**
 * 没有评论
 */
public class NoAssessItemProvider  extends BaseItemProvider<NoRateItem, NoAssessItemProvider.NoAssessHolder> {

    static class NoAssessHolder extends RecyclerView.ViewHolder {
        public NoAssessHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected NoAssessHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new NoAssessHolder(inflater.inflate(R.layout.layout_no_assess, parent, false));
    }

    /**
     * Left empty because the item carries nothing to show.
     */
    @Override
    protected void onBind(NoAssessHolder holder, NoRateItem item) {

    }
}
