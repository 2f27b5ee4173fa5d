/*
 * Renders a brand hall section cell with a logo and a name, and opens that section's detail page
 * when tapped. The view holder sizes the cell from the screen width against a 375-unit design
 * width, so cells scale with the device. A tap logs an analytics event that includes the section
 * name, then routes to the detail page by section uid.
 */
package app.brand.ranking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bumptech.glide.Glide;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.brand.model.BrandHallHeadSectionModel;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class BrandHallHeadAdapter extends BaseItemProvider<BrandHallHeadSectionModel.HeadSection, BrandHallHeadAdapter.HeadViewHolder> {

    @Override
    protected void convert(HeadViewHolder holder, BrandHallHeadSectionModel.HeadSection data) {
        Glide.with(holder.bannerView).load(data.logoUrl).into(holder.bannerView);
        holder.brandNameView.setText(data.name);

        // The lambda captures this item, so a recycled holder gets a new listener on each bind and
        // never opens the section it showed before.
        holder.itemView.setOnClickListener(view -> openBrandHall(data, view));
    }

    private static void openBrandHall(BrandHallHeadSectionModel.HeadSection data, View view) {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-品牌库-品牌主题馆-" + data.name);
        ARouter.getInstance().build("/brand/hall/detail").withInt("section_uid", data.uid).navigation();
    }

    @Override
    protected HeadViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return new HeadViewHolder(layoutInflater.inflate(R.layout.layout_brand_hall_head_cell, parent, false));
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        ImageView bannerView;
        LinearLayout container;
        TextView brandNameView;

        public HeadViewHolder(View view) {
            super(view);
            bindViews(view);

            // Scales with integer math from a 375-wide design. On a 1080px screen, width is 1080 *
            // 80 / 375 = 230, with the remainder dropped.
            int width = CommonUtils.getScreenWidth() * 80 / 375;
            bannerView.getLayoutParams().width = width;
            // Keeps a 4:3 width-to-height ratio, so a width of 230 gives a height of 230 * 60 / 80
            // = 172.
            bannerView.getLayoutParams().height = width * 60 / 80;
            container.getLayoutParams().width = width;

            ViewGroup.MarginLayoutParams layoutParams=
                    (ViewGroup.MarginLayoutParams) brandNameView.getLayoutParams();
            // The gap above the name scales the same way: 1080 * 6 / 375 = 17px on a 1080px
            // screen. The cast requires the name view's layout params to support margins.
            layoutParams.topMargin=CommonUtils.getScreenWidth() * 6 / 375;
        }

        private void bindViews(View view) {
            bannerView = view.findViewById(R.id.iv_banner);
            brandNameView = view.findViewById(R.id.tv_brand_name);
            container = view.findViewById(R.id.ll_container);
        }
    }
}
