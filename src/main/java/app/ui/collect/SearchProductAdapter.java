/*
 * Binds one product search result and routes a tap to the product assessment page. Each bind fills
 * the image, highlighted names, an optional rating block, the divider and an already-added mark.
 * It also builds a price and origin line from whichever of country, price and size are present.
 * The hasRate flag links the bind and the tap: a product already rated shows the added icon and,
 * when tapped, only shows a toast instead of opening the page.
 */
package app.ui.collect;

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

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.MessageUtils;

import adapter.BaseItemProvider;

public class SearchProductAdapter extends BaseItemProvider<SearchAllModel.Product, SearchProductAdapter.SearchProductViewHolder> {
    @Override
    protected void convert(SearchProductViewHolder searchProductViewHolder, SearchAllModel.Product product) {
        ImageLoader.getInstance().loadImageWithFade(searchProductViewHolder.productImage.getContext(), product.imgUrl, searchProductViewHolder.productImage, R.drawable.placehoder_product);
        searchProductViewHolder.nameView.setText(product.name);
        // The keywords to highlight come from product.description and are applied after the plain
        // name is set.
        CommonUtils.highlightKeywords(searchProductViewHolder.nameView, product.name, product.description);
        // INVISIBLE rather than GONE keeps the English name's space, so the row keeps its height.
        if (TextUtils.isEmpty(product.nameEn)) {
            searchProductViewHolder.nameEnView.setVisibility(View.INVISIBLE);
        } else {
            searchProductViewHolder.nameEnView.setVisibility(View.VISIBLE);
            CommonUtils.highlightKeywords(searchProductViewHolder.nameEnView, product.nameEn, product.description);
        }

        // A positive average shows the rating block, e.g. 9.0 as "9.0" with 4.5 on the bar;
        // otherwise the block keeps its place but is hidden.
        if(product.rateAvg > 0) {
            searchProductViewHolder.ratingContainer.setVisibility(View.VISIBLE);
            searchProductViewHolder.scoreView.setText(CommonUtils.formatFloat(product.rateAvg, "0.0") + "");
            searchProductViewHolder.ratingBar.setRating(product.rateAvg / 2);
            searchProductViewHolder.assessCountView.setText("（" + product.rateCount + "人评分）");
        } else {
            searchProductViewHolder.ratingContainer.setVisibility(View.INVISIBLE);
        }


        // The line is hidden only when there is neither a positive price nor a country, and the
        // three branches below cover every other case. e.g. country France, price 120 and size
        // 50ml give "France · ¥ 120 / 50ml"; price 120 alone gives "¥ 120"; a country with no
        // price gives just the country.
        if (product.price > 0 || !TextUtils.isEmpty(product.country)) {
            searchProductViewHolder.addressView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(product.country) && product.price > 0) {
                if (TextUtils.isEmpty(product.size)) {
                    searchProductViewHolder.addressView.setText("¥ " + product.price);
                } else {
                    searchProductViewHolder.addressView.setText("¥ " + product.price + " / " + product.size);
                }
            } else if (!TextUtils.isEmpty(product.country) && product.price > 0){
                if (TextUtils.isEmpty(product.size)) {
                    searchProductViewHolder.addressView.setText(product.country + " · ¥ " + product.price);
                } else {
                    searchProductViewHolder.addressView.setText(product.country + " · ¥ " + product.price + " / " + product.size);
                }
            } else if (!TextUtils.isEmpty(product.country) && product.price <= 0) {
                searchProductViewHolder.addressView.setText(product.country);
            }
        } else {
            searchProductViewHolder.addressView.setVisibility(View.INVISIBLE);
        }

        if(product.selected) {
            searchProductViewHolder.divider.setVisibility(View.GONE);
        } else {
            searchProductViewHolder.divider.setVisibility(View.VISIBLE);
        }

        // hasRate marks a product already added, and openAssessPage checks the same flag.
        if(product.hasRate) {
            searchProductViewHolder.addedIcon.setVisibility(View.VISIBLE);
            searchProductViewHolder.addedIcon.setImageResource(R.drawable.img_product_added);
        } else {
            searchProductViewHolder.addedIcon.setVisibility(View.GONE);
        }

        // Set on each bind, so a recycled row opens the product it now shows.
        searchProductViewHolder.itemView.setOnClickListener(v -> openAssessPage(product, v));
    }

    private void openAssessPage(SearchAllModel.Product product, View v) {
        // An already-rated product stops here with a toast, so no assessment page opens for it.
        if(product.hasRate) {
            MessageUtils.showToast("已经添加过该产品啦");
            return;
        }
        // Navigates for a result with request code 12, passing the product's names, image, uid and
        // position in the adapter's items, with is_edit false.
        ARouter.getInstance().build("/pdt/assess")
                .withString("name", product.name)
                .withString("name_en", product.nameEn)
                .withString("pdt_img",product.imgUrl)
                .withBoolean("is_edit", false)
                .withInt("pid", product.uid)
                .withInt("pos", getAdapter().getItems().indexOf(product))
                .navigation(getAdapter().getActivity(), 12);
    }

    @Override
    protected SearchProductViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup container) {
        return new SearchProductViewHolder(layoutInflater.inflate(R.layout.layout_search_product_item, container, false));
    }

    /**
     * Holds every view a bind touches, looked up once when the holder is created.
     */
    static class SearchProductViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView nameView;
        TextView nameEnView;
        LinearLayout ratingContainer;
        TextView scoreView;
        MaterialRatingBar ratingBar;
        TextView assessCountView;
        TextView addressView;
        View divider;
        ImageView addedIcon;

        public SearchProductViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            productImage = itemView.findViewById(R.id.iv_product);
            nameView = itemView.findViewById(R.id.tv_name);
            nameEnView = itemView.findViewById(R.id.tv_name_en);
            ratingContainer = itemView.findViewById(R.id.ll_container);
            scoreView = itemView.findViewById(R.id.rate_score);
            ratingBar = itemView.findViewById(R.id.rateBar);
            assessCountView = itemView.findViewById(R.id.tv_asess_num);
            addressView = itemView.findViewById(R.id.tv_address);
            divider = itemView.findViewById(R.id.divider);
            addedIcon = itemView.findViewById(R.id.iv_added);
        }
    }
}
