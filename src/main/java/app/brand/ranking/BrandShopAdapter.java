/*
 * Binds a shop link row, a logo and a name, on a brand home page and opens the link when tapped.
 * openShopLink wraps the link's jump type and value in an Ads object, so the shared ad jump
 * handling in AdsConstant.arrival decides the destination. Two jump types also log their own
 * analytics event before the jump.
 */
package app.brand.ranking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.AdsConstant;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.brand.model.BrandHomePageModel;
import org.c2h4.afei.beauty.communitymodule.model.Ads;

public class BrandShopAdapter extends BaseItemProvider<BrandHomePageModel.ShopLink, BrandShopAdapter.BrandShopViewHolder> {

    @Override
    protected void convert(BrandShopViewHolder holder, BrandHomePageModel.ShopLink data) {
        // The placeholder is shown while the logo is loading.
        Glide.with(holder.logoView).load(data.imgUrl).placeholder(R.drawable.placehoder_product).into(holder.logoView);
        holder.shopNameView.setText(data.name);
        holder.itemView.setOnClickListener(view -> openShopLink(data, view));
    }

    private static void openShopLink(BrandHomePageModel.ShopLink data, View view) {
        // Only jumpUid and jumpValue are copied; every other Ads field keeps its default when
        // passed to arrival.
        Ads ad = new Ads();
        ad.jumpUid = data.jumpUid;
        ad.jumpValue = data.jumpValue;
        // Jump types 9 and 99 each log a separate event; any other type goes to arrival without
        // logging.
        if (ad.jumpUid == 9) {
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "定制-品牌主页-天猫");
        } else if (ad.jumpUid == 99) {
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "定制-品牌主页-官网");
        }

        AdsConstant.arrival(ad);
    }

    @Override
    protected BrandShopViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return new BrandShopViewHolder(layoutInflater.inflate(R.layout.layout_brand_shop_item, parent, false));
    }

    public static class BrandShopViewHolder extends RecyclerView.ViewHolder {
        ImageView logoView;
        TextView shopNameView;

        public BrandShopViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        private void bindViews(View view) {
            logoView = view.findViewById(R.id.iv_logo);
            shopNameView = view.findViewById(R.id.tv_shop_name);
        }
    }
}
