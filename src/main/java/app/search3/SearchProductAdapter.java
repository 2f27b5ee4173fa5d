/*
 * Binds one search-result product row: image, name and optional English name, an average-rating
 * block, a combined country/price/size line, and a divider. createHolder inflates the layout and
 * ProductViewHolder resolves its views once. bindHolder sets every view for each item because rows
 * are recycled. A tap goes through openProduct, which may log an analytics event and then routes
 * to the product detail path with the product uid via ARouter.
 */
package app.search3;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.utils.CommonUtils;

import adapter.BaseItemProvider;
import com.bumptech.glide.Glide;

public class SearchProductAdapter extends BaseItemProvider<SearchAllModel.Product, SearchProductAdapter.ProductViewHolder> {
    @Override
    protected void bindHolder(ProductViewHolder holder, SearchAllModel.Product item) {
        // Glide loads with the application context, so the request is not bound to the hosting
        // screen's lifecycle; the placeholder shows until the image loads.
        Glide.with(App.getAppInstance().getApplicationContext())
                .load(item.imgUrl)
                .placeholder(R.drawable.placehoder_product)
                .into(holder.ivProduct);

        holder.tvName.setText(item.name);
        CommonUtils.highlightKeywords(holder.tvName, item.name, item.description);

        // INVISIBLE rather than GONE keeps the English-name line's space, so rows with and without
        // it keep the same layout.
        if (TextUtils.isEmpty(item.nameEn)) {
            holder.tvNameEn.setVisibility(View.INVISIBLE);
        } else {
            holder.tvNameEn.setVisibility(View.VISIBLE);
            holder.tvNameEn.setText(item.nameEn);
            CommonUtils.highlightKeywords(holder.tvNameEn, item.nameEn, item.description);
        }

        // The rating block shows only for a positive average. The bar gets half of it, so an
        // average of 8.6 sets a rating of 4.3, and the score text uses the pattern 0.0.
        if (item.rateAvg > 0) {
            holder.llRate.setVisibility(View.VISIBLE);
            holder.tvRateScore.setText(CommonUtils.formatFloat(item.rateAvg, "0.0") + "");
            holder.rateBar.setRating(item.rateAvg / 2);
            holder.tvRateCount.setText("（" + item.rateCount + "人评分）");
        } else {
            holder.llRate.setVisibility(View.INVISIBLE);
        }

        // The outer test lets exactly one inner branch run. Country with no price shows just the
        // country; price with no country shows the price; both show country · price. A size is
        // appended after a slash whenever the price is shown. With neither price nor country, the
        // line is hidden but still takes space.
        if (item.price > 0 || !TextUtils.isEmpty(item.country)) {
            holder.tvPriceInfo.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(item.country) && item.price > 0) {
                if (TextUtils.isEmpty(item.size)) {
                    holder.tvPriceInfo.setText("¥ " + item.price);
                } else {
                    holder.tvPriceInfo.setText("¥ " + item.price + " / " + item.size);
                }
            } else if (!TextUtils.isEmpty(item.country) && item.price > 0) {
                if (TextUtils.isEmpty(item.size)) {
                    holder.tvPriceInfo.setText(item.country + " · ¥ " + item.price);
                } else {
                    holder.tvPriceInfo.setText(item.country + " · ¥ " + item.price + " / " + item.size);
                }
            } else if (!TextUtils.isEmpty(item.country) && item.price <= 0) {
                holder.tvPriceInfo.setText(item.country);
            }
        } else {
            holder.tvPriceInfo.setVisibility(View.INVISIBLE);
        }

        // The selected item hides its divider; all others show it.
        if (item.selected) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(view -> openProduct(item, view));
    }

    @Override
    protected ProductViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ProductViewHolder(inflater.inflate(R.layout.layout_search_product_item, parent, false));
    }


    static class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProduct;
        TextView tvName;
        TextView tvNameEn;

        LinearLayout llRate;
        TextView tvRateScore;
        MaterialRatingBar rateBar;
        TextView tvRateCount;
        TextView tvPriceInfo;

        View divider;

        public ProductViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            ivProduct = view.findViewById(R.id.iv_product);
            tvName = view.findViewById(R.id.tv_name);
            tvNameEn = view.findViewById(R.id.tv_name_en);

            llRate = view.findViewById(R.id.ll_container);
            tvRateScore = view.findViewById(R.id.rate_score);
            rateBar = view.findViewById(R.id.rateBar);
            tvRateCount = view.findViewById(R.id.tv_asess_num);
            tvPriceInfo = view.findViewById(R.id.tv_address);
            divider = view.findViewById(R.id.divider);
        }
    }

    /**
     * Tracks an analytics event named by the product category only when one is set, then navigates
     * to /pdt/detail with the uid; the tapped view is not used.
     */
    private static void openProduct(SearchAllModel.Product product, View view) {
        if (!TextUtils.isEmpty(product.category)) {
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), product.category);
        }

        ARouter.getInstance().build("/pdt/detail")
                .withInt("uid", product.uid)
                .navigation();
    }
}
