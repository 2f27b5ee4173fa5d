/*
 * Binds a product-type filter tag: the label shows the type's name and selected state. Each tag is
 * sized to a quarter of the screen width less a 20-unit margin.
 */
package app.ui.collect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.model.CollectProductTypeModel;
import org.c2h4.afei.beauty.utils.CommonUtils;

import adapter.BaseItemProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds one product-type filter tag; a tap hands the tapped item to EventBus.getDefault().post.
 */
public class FilterTagAdapter extends BaseItemProvider<CollectProductTypeModel.ProductType, FilterTagAdapter.FilterTagViewHolder> {
    @Override
    protected void convert(FilterTagViewHolder filterTagViewHolder, CollectProductTypeModel.ProductType productType) {
        // Selection state comes from the model on each bind, so a recycled tag does not keep an
        // earlier tag's state.
        filterTagViewHolder.label.setSelected(productType.selected);
        filterTagViewHolder.label.setText(productType.name);
        filterTagViewHolder.itemView.setOnClickListener(v -> onItemClick(productType, v));
    }

    @Override
    protected FilterTagViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup container) {
        return new FilterTagViewHolder(layoutInflater.inflate(R.layout.layout_search_filter_item, container, false));
    }

    /**
     * The tapped ProductType itself is the event object.
     */
    private static void onItemClick(CollectProductTypeModel.ProductType item, View view) {
        EventBus.getDefault().post(item);
    }

    public static class FilterTagViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        FrameLayout container;

        public FilterTagViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            // e.g. a 1080 px screen where dpToPxInt(20) gives 60 sets the width to (1080 - 60) / 4
            // = 255 px; integer division drops any remainder.
            container.getLayoutParams().width = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(20))/4;
        }

        private void bindViews(View itemView) {
            container = itemView.findViewById(R.id.frame);
            label = itemView.findViewById(R.id.tv_type);
        }

    }
}
