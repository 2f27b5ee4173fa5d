/*
 * Fills a brand search cell with the brand's logo, a combined display name and a product count. A
 * tap on the click area records an analytics event when the brand has an extra value, then routes
 * to the brand home page through ARouter. BrandViewHolder looks up its views once and makes the
 * name render fake-bold.
 */
package app.search3;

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

import com.bumptech.glide.Glide;
import adapter.BaseItemProvider;

public class SearchBrandAdapter extends BaseItemProvider<BrandHomePageModel.BrandInfo, SearchBrandAdapter.BrandViewHolder> {

    @Override
    protected void onBindViewHolder(BrandViewHolder holder, BrandHomePageModel.BrandInfo data) {
        Glide.with(holder.logo).load(data.logoUrl).into(holder.logo);
        // With an empty name, only nameEn is shown. Otherwise the cell shows the name, followed by
        // a space and nameEn when nameEn is present. For example, name A with nameEn B gives "A
        // B", and an empty name with nameEn B gives "B".
        holder.name.setText(TextUtils.isEmpty(data.name) ? data.nameEn : data.name + (TextUtils.isEmpty(data.nameEn) ? "" : " " + data.nameEn));
        holder.productNum.setText(data.prodTotal + " 款产品");
        // The listener is attached to clickItem, not itemView, so only that region opens the
        // brand.
        holder.clickItem.setOnClickListener(v -> openBrand(data, v));
    }

    private static void openBrand(BrandHomePageModel.BrandInfo data, View view) {
        if (!TextUtils.isEmpty(data.extra)) {
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), data.extra);
        }
        // brand_uid is sent as a String, made by concatenating the numeric uid with an empty
        // string.
        ARouter.getInstance().build("/brand/home/page").withString("brand_uid", data.uid+"").navigation();
    }

    @Override
    protected BrandViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BrandViewHolder(inflater.inflate(R.layout.layout_search_brand_cell, parent, false));
    }

    public static class BrandViewHolder extends RecyclerView.ViewHolder {

        SelectableRoundedImageView logo;
        TextView name;
        TextView productNum;
        View clickItem;

        public BrandViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
            // Fake bold is set once at creation because the paint stays with the TextView across
            // every later bind.
            name.getPaint().setFakeBoldText(true);
        }

        private void initViews(View itemView) {
            logo = (SelectableRoundedImageView) itemView.findViewById(R.id.logo);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            productNum = (TextView) itemView.findViewById(R.id.tv_num);
            clickItem = itemView.findViewById(R.id.click_item);
        }
    }
}
