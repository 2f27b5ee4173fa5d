/*
 * Renders a four-tab review filter header whose highlighted tab follows
 * RateSummaryItem.selectedIndex. The holder collects the tabs in a fixed order, sets their labels
 * and click listeners once, and sizes a side container from the screen width. A tap posts a new
 * RateSummaryItem carrying the tab index on the default EventBus. The highlight moves only when
 * onBind runs again with an item whose index differs.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;

import adapter.BaseItemProvider;
import org.greenrobot.eventbus.EventBus;
import productitem.RateSummaryItem;

public class StickyFilterProvider
    extends BaseItemProvider<RateSummaryItem, StickyFilterProvider.StickyFilterHolder> {

  @Override protected void onBind(StickyFilterHolder holder, RateSummaryItem item) {
    // Clearing every filter first leaves exactly one selected. item.selectedIndex must be in 0..3, or
    // get() throws.
    for (View filterView : holder.filterItems) {
      filterView.setSelected(false);
    }
    holder.filterItems.get(item.selectedIndex).setSelected(true);
  }

  @Override protected StickyFilterHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new StickyFilterHolder(inflater.inflate(R.layout.layout_product_sticky_head, parent, false));
  }

  public static class StickyFilterHolder extends RecyclerView.ViewHolder {

    List<View> filterItems;
    View restContainer;

    public StickyFilterHolder(View itemView) {
      super(itemView);
      initViews(itemView);

      // The rest width is the screen-scaled container width times 65 / 213. With a 1080 px screen
      // the container is 1080 * 213 / 375 = 613 and the rest is 613 * 65 / 213 = 187, each
      // division dropping the fraction.
      int width = 213;
      int divideWidth = 65;
      int containerWidth = CommonUtils.getScreenWidth() * width / 375;
      int restWidth = containerWidth * divideWidth / width;
      restContainer.getLayoutParams().width = restWidth;

      TextView filterView = filterItems.get(0).findViewById(R.ViewIds.tv_filter);
      filterView.setText("全部");

      filterView = filterItems.get(1).findViewById(R.ViewIds.tv_filter);
      filterView.setText("只看同肤质");

      filterView = filterItems.get(2).findViewById(R.ViewIds.tv_filter);
      filterView.setText("按肤质");

      filterView = filterItems.get(3).findViewById(R.ViewIds.tv_filter);
      filterView.setText("按星级");

      // The index is copied into a final local so each lambda captures its own tab position.
      for (int i = 0; i < filterItems.size(); i++) {
        final int index = i;
        filterItems.get(i).setOnClickListener(v -> onFilterClick(index, v));
      }
    }

    private void initViews(View itemView) {
      // The add order fixes each tab's index (0 all_container, 1 same_skin_container, 2
      // all_skin_container, 3 star_container); the labels, the posted index and selectedIndex all
      // rely on this order.
      filterItems = new ArrayList<>();
      filterItems.add(itemView.findViewById(R.ViewIds.all_container));
      filterItems.add(itemView.findViewById(R.ViewIds.same_skin_container));
      filterItems.add(itemView.findViewById(R.ViewIds.all_skin_container));
      filterItems.add(itemView.findViewById(R.ViewIds.star_container));
      restContainer = itemView.findViewById(R.ViewIds.rest_container);
    }

    // the skin and star filters are re-posted even when already selected
    private static void onFilterClick(int index, View v) {
      // Tabs 0 and 1 post only when they are not already highlighted; the click itself never
      // changes any tab's selected state.
      if (!v.isSelected() || index == 2 || index == 3) {
        EventBus.getDefault().post(new RateSummaryItem(index));
      }
    }
  }
}
