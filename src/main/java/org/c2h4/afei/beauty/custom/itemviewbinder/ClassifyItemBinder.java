/*
 * Binds one category entry into a four-column cell: the holder sizes its image once from the
 * screen width, and each bind sets the name, loads the image with Glide and attaches a click
 * handler. On click the handler logs two analytics events keyed by the entry's uid, then routes
 * with ARouter. A selected entry goes to the category detail page; any other entry goes to the
 * check activity with a fixed test type.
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

public class ClassifyItemBinder extends BaseItemProvider<CustomHomeData.ClassifyItem, ClassifyItemBinder.ClassifyItemHolder> {
    @Override
    protected void onBindViewHolder(ClassifyItemHolder holder, CustomHomeData.ClassifyItem item) {
        // The listener is set on every bind so it always captures the item currently shown in a
        // recycled holder.
        holder.itemView.setOnClickListener(view -> onClassifyClick(item, view));
        holder.title.setText(item.name);
        Glide.with(holder.image)
                .load(item.imgUrl)
                .placeholder(R.drawable.placehoder_custom_demand)
                .into(holder.image);
    }

    private static void onClassifyClick(CustomHomeData.ClassifyItem item, View view) {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "定制-按类选择-" + item.name);

        HashMap map = new HashMap<>();
        map.put("classify_uid", item.uid);
        AnalyticsTracker.logEvent("定制页-按类选择", "定制", "点击", map, true);

        // Analytics record item.uid, but the selected branch passes item.typeUid as the route's
        // uid extra, so the two ids are not interchangeable here.
        if (item.selected) {
            ARouter.getInstance()
                    .build("/custom/selected/by/category/detail")
                    .withInt("uid", item.typeUid)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/custom/check/activity")
                    .withString(CheckActivity.testTypeKey, CheckActivity.checkType)
                    .navigation();
        }
    }

    @Override
    protected ClassifyItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ClassifyItemHolder(inflater.inflate(R.layout.layout_custom_classify_item, parent, false));
    }

    public static class ClassifyItemHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public ClassifyItemHolder(View itemView) {
            super(itemView);
            bindViews(itemView);

            // Four columns instead of three, scaled by 58/86 and applied to both sides. With a
            // 1080 px screen and dpToPxInt(30) giving 90, the column is 990 / 4 = 247 after
            // truncation and the side is 247 * 58 / 86 = 166.
            int width = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(30.0F)) / 4;
            image.getLayoutParams().width = image.getLayoutParams().height = width * 58 / 86;
        }

        private void bindViews(View view) {
            image = view.findViewById(R.id.iv);
            title = view.findViewById(R.id.tv_text);
        }
    }
}
