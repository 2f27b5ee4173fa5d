/*
 * Shows one product-type filter chip whose selected look mirrors type.selected. A tap marks the
 * type selected and posts that same type object on the default EventBus, so subscribers receive
 * the model the adapter holds. Each holder's width is fixed at creation so four chips share the
 * screen width.
 */
package app.search3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.searchmodule.model.SearchProductTypeModel;
import org.c2h4.afei.beauty.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import adapter.BaseItemProvider;

public class SearchFilterAdapter extends BaseItemProvider<SearchProductTypeModel.ProductType, SearchFilterAdapter.FilterViewHolder> {

    @Override
    protected void onBindViewHolder(FilterViewHolder holder, SearchProductTypeModel.ProductType type) {
        holder.typeText.setSelected(type.selected);
        holder.typeText.setText(type.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this type is set to true; no other type is cleared here. The chip's own
                // selected look changes only when it is bound again.
                type.selected = true;
                EventBus.getDefault().post(type);
            }
        });
    }

    @Override
    protected FilterViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new FilterViewHolder(inflater.inflate(R.layout.layout_search_filter_item, parent, false));
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {

        FrameLayout frame;
        TextView typeText;

        public FilterViewHolder(View itemView) {
            super(itemView);
            // initViews must run first because the width below is written into frame's layout
            // params. For example, a 1080 px screen with 20dp at 3x density (60 px) gives (1080 -
            // 60) / 4 = 255 px per chip, and integer division drops any remainder.
            initViews(itemView);
            // four items per row across the screen width
            frame.getLayoutParams().width = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(20.0F)) / 4;
        }

        private void initViews(View itemView) {
            frame = (FrameLayout) itemView.findViewById(R.id.frame);
            typeText = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
