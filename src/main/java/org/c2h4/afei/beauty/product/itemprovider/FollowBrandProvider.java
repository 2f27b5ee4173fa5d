/*
 * Renders one followed-brand row: the logo is loaded with Glide, with a placeholder until the
 * image arrives, along with the product count and the Chinese and English names. Tapping the row
 * logs an analytics event and routes to the brand home page, passing the brand uid as a string
 * extra. Names are shown or hidden depending on which ones are present.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.brand.model.BrandHomePageModel;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

import adapter.BaseItemProvider;

public class FollowBrandProvider extends BaseItemProvider<BrandHomePageModel.BrandInfo, FollowBrandProvider.FollowBrandViewHolder> {
    @Override
    protected void onBind(FollowBrandViewHolder holder, BrandHomePageModel.BrandInfo data) {
        com.bumptech.glide.Glide.with(holder.logo)
                .load(data.logoUrl)
                .placeholder(R.drawable.placehoder_product)
                .into(holder.logo);

        // prodTotal 12 shows "12 款产品".
        holder.numView.setText(data.prodTotal+" 款产品");

        // The click listener is replaced on each bind so it always refers to this row's brand.
        holder.itemView.setOnClickListener(v -> onBrandClicked(data, v));

        // Both names show when both are present, otherwise only the one that is present. With both
        // empty, the second branch runs: the Chinese name is hidden and an empty English name is
        // shown.
        if(!TextUtils.isEmpty(data.name) && !TextUtils.isEmpty(data.nameEn)){
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameEnView.setVisibility(View.VISIBLE);
            holder.nameView.setText(data.name);
            holder.nameEnView.setText(data.nameEn);
        } else if(TextUtils.isEmpty(data.name)){
            holder.nameView.setVisibility(View.GONE);
            holder.nameEnView.setVisibility(View.VISIBLE);
            holder.nameEnView.setText(data.nameEn);
        } else if(TextUtils.isEmpty(data.nameEn)){
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameEnView.setVisibility(View.GONE);
            holder.nameView.setText(data.name);
        }
    }

    private static void onBrandClicked(BrandHomePageModel.BrandInfo data, View v){
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "我的-关注的品牌-查看品牌");
        // The uid is concatenated onto an empty string because the route takes it as a string
        // extra named "brand_uid".
        ARouter.getInstance().build("/brand/home/page")
                .withString("brand_uid", "" + data.uid)
                .navigation();
    }

    @Override
    protected FollowBrandViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new FollowBrandViewHolder(inflater.inflate(R.layout.layout_follow_brand_item, parent, false));
    }

    public static class FollowBrandViewHolder extends RecyclerView.ViewHolder {
        SelectableRoundedImageView logo;
        TextView nameView;
        TextView nameEnView;
        TextView numView;

        public FollowBrandViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View v){
            logo = v.findViewById(R.id.logo);
            nameView = v.findViewById(R.id.tv_name);
            nameEnView = v.findViewById(R.id.tv_name_en);
            numView = v.findViewById(R.id.tv_num);
        }
    }
}
