/*
 * Binds one product into a promo cell: Glide loads the product image with a placeholder and the
 * name is set as text. A click records a fixed analytics event, opens the product detail route
 * with ARouter, then logs a second event carrying the product uid.
 */
package org.c2h4.afei.beauty.custom.itemviewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.product.model.PdtModel;
import org.c2h4.afei.beauty.widgets.SquareBorderImageDependOnWidthView;

import com.bumptech.glide.Glide;

public class PromoCellBinder extends BaseItemProvider<PdtModel.PdtInfo, PromoCellBinder.PromoCellHolder> {
    @Override
    protected void onBindViewHolder(PromoCellHolder holder, PdtModel.PdtInfo product) {
        Glide.with(holder.image)
                .load(product.imgUrl)
                .placeholder(R.drawable.placehoder_product)
                .into(holder.image);
        holder.name.setText(product.name);

        holder.itemView.setOnClickListener(view -> onPromoProductClick(product, view));
    }

    private static void onPromoProductClick(PdtModel.PdtInfo product, View view) {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "定制-精品库新品-查看产品");

        // Navigation is issued before the second analytics event, so that event is only logged
        // after the route call returns. The uid is cast to int for the extra.
        ARouter.getInstance()
                .build("/pdt/detail")
                .withInt("uid", (int) product.uid)
                .navigation();

        // This cell passes a Gson JsonObject to logEvent, where the other cell binders pass a
        // HashMap.
        JsonObject map = new JsonObject();
        map.addProperty("prod_uid", product.uid);
        AnalyticsTracker.logEvent("定制页-精品库新品", "推广", "点击", map, true);
    }

    @Override
    protected PromoCellHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new PromoCellHolder(inflater.inflate(R.layout.layout_custom_promo_cell, parent, false));
    }

    public static class PromoCellHolder extends RecyclerView.ViewHolder {
        SquareBorderImageDependOnWidthView image;
        TextView name;

        public PromoCellHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            image = view.findViewById(R.id.iv_product);
            name = view.findViewById(R.id.tv_text);
        }
    }
}
