/*
 * Binds one brand card on a brand hall detail page: logo, follow toggle, up to four optional text
 * lines and up to three product thumbnails. A text view is hidden when its field is empty, so the
 * card's height follows the data. A follow tap goes through onFollowClick. It either sends a
 * follow or unfollow request, whose callback flips item.follow and refreshes the whole adapter, or
 * it routes to login. A tap on a thumbnail opens that product, and a tap anywhere else on the card
 * opens the brand home page.
 */
package app.brand.ranking;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;


import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.brand.BrandDataSource;
import org.c2h4.afei.beauty.brand.model.BrandHallDetailModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public class BrandHallInnerPageAdapter extends BaseItemProvider<BrandHallDetailModel.BrandItem, BrandHallInnerPageAdapter.InnerPageViewHolder> {

    @Override
    protected void convert(InnerPageViewHolder holder, BrandHallDetailModel.BrandItem item) {
        Glide.with(holder.sriv).load(item.logoUrl).placeholder(R.drawable.placehoder_product).into(holder.sriv);
        // The icon's selected state mirrors item.follow. It changes only after a follow request
        // succeeds and the list rebinds.
        holder.followIcon.setSelected(item.follow);
        holder.followIcon.setOnClickListener(view -> onFollowClick(item, holder, view));
        // Each optional field is shown or hidden on every bind, because a recycled holder may
        // still carry the visibility set for an earlier item.
        if (TextUtils.isEmpty(item.name)) {
            holder.nameView.setVisibility(View.GONE);
        } else {
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(item.name);
        }
        if (TextUtils.isEmpty(item.nameEn)) {
            holder.nameEnView.setVisibility(View.GONE);
        } else {
            holder.nameEnView.setVisibility(View.VISIBLE);
            holder.nameEnView.setText(item.nameEn);
        }
        if (TextUtils.isEmpty(item.describe)) {
            holder.yearView.setVisibility(View.GONE);
        } else {
            holder.yearView.setVisibility(View.VISIBLE);
            holder.yearView.setText(item.describe);
        }
        if (TextUtils.isEmpty(item.intro)) {
            holder.descView.setVisibility(View.GONE);
        } else {
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(item.intro);
        }
        // All three thumbnails are hidden first, so a recycled card bound to fewer products shows
        // no leftover images.
        for (View view : holder.productImages) {
            view.setVisibility(View.GONE);
        }
        List<BrandHallDetailModel.BrandProduct> products = item.products;
        if (products != null && products.size() > 0) {
            // The i <= 2 test caps the loop at the three thumbnail views. With five products, only
            // indices 0, 1 and 2 are shown; with one product, only the first.
            for (int i = 0; i < item.products.size() && i <= 2; i++) {
                holder.productImages.get(i).setVisibility(View.VISIBLE);
                Glide.with(App.getAppInstance().getApplicationContext()).
                        load(item.products.get(i).imgUrl).
                        into(holder.productImages.get(i));
                // The lambda needs an effectively final copy of the loop index.
                int finalI = i;
                holder.productImages.get(i).setOnClickListener(view -> openProductDetail(item, finalI, view));
            }
        }
        holder.itemView.setOnClickListener(view -> openBrandHome(item, view));
    }

    private static void openProductDetail(BrandHallDetailModel.BrandItem item, int index, View view) {
        ARouter.getInstance().build("/pdt/detail").withInt("uid", item.products.get(index).uid).navigation();
    }

    private void onFollowClick(BrandHallDetailModel.BrandItem item, InnerPageViewHolder holder, View view) {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-品牌库-品牌主题馆-关注品牌");
        // The login state picks the path. When logged in, the current item.follow decides between
        // unfollow and follow; otherwise the login page opens and nothing else changes.
        if (new LoginInterceptor().isLoggedIn()) {
            if (item.follow) {
                // The uid is sent as a string. The callback sets follow only on success, so a
                // failed request leaves the icon as it was.
                BrandDataSource.deleteBrandFollow(item.uid + "", new UnfollowCallback(this, item, holder));
            } else {
                BrandDataSource.createBrandFollow(item.uid + "", new FollowCallback(this, item, holder));
            }
        } else {
            ARouter.getInstance().build("/account/mine/login").navigation();
        }
    }

    private static void openBrandHome(BrandHallDetailModel.BrandItem item, View view) {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "首页-品牌库-品牌主题馆-查看品牌");
        ARouter.getInstance().build("/brand/home/page").withString("brand_uid", "" + item.uid).navigation();
    }

    @Override
    protected InnerPageViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return new InnerPageViewHolder(layoutInflater.inflate(R.layout.layout_brand_hall_inner_page_cell, parent, false));
    }

    public static class InnerPageViewHolder extends RecyclerView.ViewHolder {
        SelectableRoundedImageView sriv;
        ImageView followIcon;
        TextView yearView;
        TextView descView;
        TextView nameEnView;
        TextView nameView;
        LinearLayout goBrandLayout;
        List<CircleImageView> productImages;

        public InnerPageViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        private void bindViews(View view) {
            nameView = view.findViewById(R.id.tv_name);
            nameEnView = view.findViewById(R.id.tv_name_en);
            yearView = view.findViewById(R.id.tv_year);
            descView = view.findViewById(R.id.tv_desc);
            goBrandLayout = view.findViewById(R.id.ll_go_brand);
            // The order of these adds fixes which product index each thumbnail shows: iv_pdt1
            // shows index 0, iv_pdt2 index 1 and iv_pdt3 index 2.
            productImages = new ArrayList<>();
            productImages.add(view.findViewById(R.id.iv_pdt1));
            productImages.add(view.findViewById(R.id.iv_pdt2));
            productImages.add(view.findViewById(R.id.iv_pdt3));
            sriv = view.findViewById(R.id.sriv);
            followIcon = view.findViewById(R.id.iv_follow);
        }
    }
}
