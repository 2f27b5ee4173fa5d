/*
 * Binds one customization entry into a grid cell whose image is sized once per holder from the
 * screen width. Each bind sets the label, loads the image with Glide and installs a click
 * listener. A click records two analytics events and then routes with ARouter. A selected entry
 * goes to a detail page with its uid, title and resume; any other entry goes to the check activity
 * with a fixed test type.
 */
package org.c2h4.afei.beauty.custom.itemviewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import adapter.BaseItemProvider;

import java.util.HashMap;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.custom.activity.CheckActivity;
import org.c2h4.afei.beauty.custom.model.CustomHomeData;
import org.c2h4.afei.beauty.utils.CommonUtils;

import com.bumptech.glide.Glide;

public class CategoryItemBinder extends BaseItemProvider<CustomHomeData.CustomizedItem, CategoryItemBinder.CategoryItemHolder> {
    @Override
    protected void onBindViewHolder(CategoryItemHolder holder, CustomHomeData.CustomizedItem item) {
        holder.title.setText(item.name);
        Glide.with(holder.image)
                .load(item.imgUrl)
                .placeholder(R.drawable.placehoder_custom_demand)
                .into(holder.image);

        // The listener is replaced on every bind, so a recycled holder opens the entry it now
        // shows rather than the one it held before.
        holder.itemView.setOnClickListener(view -> onCategoryClick(item, view));
    }

    private static void onCategoryClick(CustomHomeData.CustomizedItem item, View view) {
        // The tracked label is built from item.title, while the cell shows item.name.
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "定制-按需定制-" + item.title);

        HashMap map = new HashMap<>();
        map.put("cust_uid", item.uid);
        AnalyticsTracker.logEvent("定制页-按需定制", "定制", "点击", map, true);

        // Both analytics calls above run before this branch, so both outcomes are logged the same
        // way. The uid is cast to int for the route extra.
        if (item.selected) {
            ARouter.getInstance()
                    .build("/custom/detail/page")
                    .withInt("uid", (int) item.uid)
                    .withString("title", item.title)
                    .withString("resume", item.resume)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/custom/check/activity")
                    .withString(CheckActivity.testTypeKey, CheckActivity.checkType)
                    .navigation();
        }
    }

    @Override
    protected CategoryItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CategoryItemHolder(inflater.inflate(R.layout.layout_custom_category_item, parent, false));
    }

    public static class CategoryItemHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public CategoryItemHolder(View itemView) {
            super(itemView);
            bindViews(itemView);

            // Takes the screen width less 30 dp, divides it into three columns and scales by
            // 67/115, using the result for both sides so the image is square. For example, with a
            // 1080 px screen and dpToPxInt(30) giving 90, the column is 990 / 3 = 330 and the side
            // is 330 * 67 / 115 = 192 after integer truncation. Multiplying before dividing keeps
            // that precision.
            int width = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(30.0F)) / 3;
            image.getLayoutParams().width = image.getLayoutParams().height = width * 67 / 115;
        }

        private void bindViews(View view) {
            image = view.findViewById(R.id.iv);
            title = view.findViewById(R.id.tv_text);
        }
    }
}
