/*
 * Binds one medical customization entry into the same cell layout and four-column image sizing as
 * the category cells. Each bind sets the name, loads the image with Glide and attaches a click
 * handler. A click logs two analytics events with the entry's uid, then routes with ARouter. A
 * selected entry goes to the medical list page; any other entry goes to the check activity with a
 * fixed test type.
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

public class MedicalClassifyItemBinder extends BaseItemProvider<CustomHomeData.MedicalItem, MedicalClassifyItemBinder.MedicalClassifyHolder> {
    @Override
    protected void onBindViewHolder(MedicalClassifyHolder holder, CustomHomeData.MedicalItem item) {
        holder.title.setText(item.name);
        Glide.with(holder.image)
                .load(item.imgUrl)
                .placeholder(R.drawable.placehoder_custom_demand)
                .into(holder.image);

        holder.itemView.setOnClickListener(view -> onMedicalClassifyClick(item, view));
    }

    private static void onMedicalClassifyClick(CustomHomeData.MedicalItem item, View view) {
        // The application instance itself is passed as the context here, where the other cell
        // binders pass its application context.
        AnalyticsTracker.trackEvent(App.getAppInstance(), "定制-医美定制-" + item.name);

        HashMap map = new HashMap<>();
        map.put("cust_uid", item.uid);
        AnalyticsTracker.logEvent("定制页-医美定制", "定制", "点击", map, true);

        if (item.selected) {
            // The uid goes out with withLong, so unlike the cells that cast to int it reaches the
            // list page without narrowing.
            ARouter.getInstance()
                    .build("/custom/medical/list/page")
                    .withLong("uid", item.uid)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/custom/check/activity")
                    .withString(CheckActivity.testTypeKey, CheckActivity.checkType)
                    .navigation();
        }
    }

    @Override
    protected MedicalClassifyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MedicalClassifyHolder(inflater.inflate(R.layout.layout_custom_classify_item, parent, false));
    }

    public static class MedicalClassifyHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public MedicalClassifyHolder(View itemView) {
            super(itemView);
            bindViews(itemView);

            // Same arithmetic as the category cells: a 1080 px screen with dpToPxInt(30) giving 90
            // yields 990 / 4 = 247, then 247 * 58 / 86 = 166 px per side.
            int width = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(30.0F)) / 4;
            image.getLayoutParams().width = image.getLayoutParams().height = width * 58 / 86;
        }

        private void bindViews(View view) {
            image = view.findViewById(R.id.iv);
            title = view.findViewById(R.id.tv_text);
        }
    }
}
