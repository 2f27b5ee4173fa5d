/*
 * Builds and fills a list row for one CustomProductGroup: a title, its products in a non-scrolling
 * list backed by a RecommendAdapter, and a "more" area that routes to a fuller recommendation
 * page. create inflates the row, and the holder wires its adapter once. bind then runs for each
 * position and replaces the text, the items and the click listener, so a recycled holder shows the
 * group it was last bound to.
 */
package org.c2h4.afei.beauty.custom.holderwrapper;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.custom.adapter.RecommendAdapter;
import org.c2h4.afei.beauty.custom.model.CustomProductGroup;
import org.c2h4.afei.beauty.widgets.NoScrollListView;

public class DetailWrapper {
    /**
     * notifyDataSetChanged after setItems redraws the list with the new products.
     */
    public static void bind(DetailViewHolder holder, CustomProductGroup productGroup, Activity activity) {
        holder.titleView.setText(productGroup.name);
        holder.adapter.setItems(productGroup.products);
        // The listener is replaced on every bind, so it captures the current group rather than one
        // from an earlier position.
        holder.moreView.setOnClickListener(v -> openMore(productGroup, v));
        holder.adapter.notifyDataSetChanged();
    }

    private static void openMore(CustomProductGroup productGroup, View v) {
        Bundle bundle = new Bundle();
        // The route's pt_uid comes from productGroup.page and its pt_custom_uid from categoryId;
        // the event_name string is passed along with them.
        bundle.putInt("pt_uid", productGroup.page);
        bundle.putString("title", productGroup.title);
        bundle.putInt("pt_custom_uid", productGroup.categoryId);
        bundle.putString("event_name", "定制-按需定制-方案-查看全部-查看产品");
        ARouter.getInstance().build("/custom/recommend/more/page").with(bundle).navigation();
    }

    /**
     * The row is inflated with attachToRoot set to false because RecyclerView attaches item views
     * itself.
     */
    public static DetailViewHolder create(ViewGroup container, Activity rootView) {
        return new DetailViewHolder(LayoutInflater.from(container.getContext())
                                                  .inflate(R.layout.layout_custom_detail_item, container, false),
                                    rootView);
    }

    public static class DetailViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        private RecommendAdapter adapter;

        public DetailViewHolder(View itemView, Activity activity) {
            super(itemView);
            bindViews(itemView);
            // The adapter is created once per holder and reused across binds; only its items
            // change.
            adapter = new RecommendAdapter(activity);
            listView.setAdapter(adapter);
        }

        LinearLayout moreView;
        NoScrollListView listView;

        private void bindViews(View itemView) {
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            listView = (NoScrollListView) itemView.findViewById(R.id.no_scroll_list_view);
            moreView = (LinearLayout) itemView.findViewById(R.id.ll_look_more);
        }
    }
}
