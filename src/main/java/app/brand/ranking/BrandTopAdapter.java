/*
 * Binds a ranked product row on a brand home page in one of two modes: a heat view or a rating
 * view. The mode is chosen by comparing the item's extraCount with BrandConstants.pageSize.
 * openProductDetail uses the same test to pick which analytics event to log on a tap. Both modes
 * share the image, title and optional decoration icon. The unused mode's layout is hidden on every
 * bind, so a recycled row never shows both.
 */
package app.brand.ranking;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import com.bumptech.glide.Glide;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.brand.HProgressBar;
import org.c2h4.afei.beauty.brand.model.BrandConstants;
import org.c2h4.afei.beauty.brand.model.BrandHomePageModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public class BrandTopAdapter extends BaseItemProvider<BrandHomePageModel.HotProduct, BrandTopAdapter.BrandTopViewHolder> {

    @Override
    protected void convert(BrandTopViewHolder holder, BrandHomePageModel.HotProduct data) {
        Glide.with(holder.productImage).load(data.imgUrl).placeholder(R.drawable.placehoder_product).into(holder.productImage);
        holder.titleView.setText(data.name);
        // The decoration icon is hidden when its url is empty, so only products that carry an icon
        // show one.
        if (!TextUtils.isEmpty(data.decorateIcon)) {
            holder.levelIcon.setVisibility(View.VISIBLE);
            Glide.with(holder.levelIcon).load(data.decorateIcon).into(holder.levelIcon);
        } else {
            holder.levelIcon.setVisibility(View.GONE);
        }
        // hot items show the heat progress, the others show the rating
        if (data.extraCount == BrandConstants.pageSize) {
            holder.hotLayout.setVisibility(View.VISIBLE);
            holder.rateLayout.setVisibility(View.GONE);
            // The heat score is shown as plain digits, and the progress bar takes the percentage
            // unchanged.
            holder.hotNumView.setText(data.hotScore + "");
            holder.hotProgressBar.setProgress(data.percentage);
        } else {
            holder.hotLayout.setVisibility(View.GONE);
            holder.rateLayout.setVisibility(View.VISIBLE);
            // The bar shows half of rateAvg, so 8.6 fills 4.3 stars. The label beside it keeps the
            // full value, formatted with one decimal as 8.6.
            holder.rateBar.setRating(data.rateAvg / 2f);
            holder.rateView.setText(CommonUtils.formatFloat(data.rateAvg, "0.0") + "");
        }

        holder.itemView.setOnClickListener(view -> openProductDetail(data, view));
    }

    private static void openProductDetail(BrandHomePageModel.HotProduct data, View view) {
        // This is the same extraCount test convert uses, so the logged event matches the mode the
        // row was shown in.
        if (data.extraCount == BrandConstants.pageSize) {
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "定制-品牌主页-最热单品-查看产品");
        } else {
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "定制-品牌主页-评分最高-查看产品");
        }

        // Both modes open the same product detail page, by product uid.
        ARouter.getInstance().build("/pdt/detail").
                withInt("uid", data.uid).navigation();
    }

    @Override
    protected BrandTopViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return new BrandTopViewHolder(layoutInflater.inflate(R.layout.layout_brand_top_item, parent, false));
    }

    public static class BrandTopViewHolder extends RecyclerView.ViewHolder {
        CircleImageView productImage;
        ImageView levelIcon;
        TextView titleView;
        RelativeLayout hotLayout;
        RelativeLayout rateLayout;
        HProgressBar hotProgressBar;
        TextView hotNumView;
        MaterialRatingBar rateBar;
        TextView rateView;

        public BrandTopViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        private void bindViews(View view) {
            productImage = view.findViewById(R.id.civ_product);
            levelIcon = view.findViewById(R.id.iv_level);
            titleView = view.findViewById(R.id.tv_title);
            hotLayout = view.findViewById(R.id.rl_hot);
            rateLayout = view.findViewById(R.id.rl_rate);
            hotProgressBar = view.findViewById(R.id.hpb);
            hotNumView = view.findViewById(R.id.tv_hot_num);
            rateBar = view.findViewById(R.id.rateBar);
            rateView = view.findViewById(R.id.tv_rate);
        }
    }
}
