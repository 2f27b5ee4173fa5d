/*
 * Renders the rating summary block: the average score as text and stars, the total count, a
 * buy-back percentage, two optional description lines and five bars sized by each rating bucket's
 * count. Bar lengths and the container width come from the screen width. The holder widens its
 * container once when built, and onBind resizes the bars for each model.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;

import productitem.RatingModel;

public class RatingItemProvider
    extends BaseItemProvider<RatingModel, RatingItemProvider.RatingViewHolder> {

    /**
     * Formats with the "0.0" pattern through CommonUtils, and the appended empty string turns the
     * result into text.
     */
    private String formatRating(float rating) {
        return CommonUtils.formatFloat(rating, "0.0") + "";
    }

    @Override protected RatingViewHolder onCreateViewHolder(LayoutInflater layoutInflater,
                                                            ViewGroup parent) {
        return new RatingViewHolder(layoutInflater.inflate(R.layout.layout_product_statis_progress,
            parent, false));
    }

    @Override protected void onBind(RatingViewHolder holder, RatingModel ratingModel) {
        holder.rateText.setText(formatRating(ratingModel.rating));
        // The bar receives half the rating, so a rating of 9 sets 4.5.
        holder.ratingBar.setRating(ratingModel.rating / 2);
        holder.rateCountText.setText(
            CommonUtils.formatCountWithK(ratingModel.ratingCount) + "人评价");
        // A negative buyBackRate means no value, and INVISIBLE keeps the line's space in the
        // layout.
        if (ratingModel.buyBackRate < 0) {
            holder.buyBackText.setVisibility(View.INVISIBLE);
        } else {
            holder.buyBackText.setVisibility(View.VISIBLE);
            // The rate is formatted to two decimals by CommonUtils, then multiplied by 100 and
            // truncated to an int before the percent text is added.
            holder.buyBackText.setText((int) (100 * CommonUtils.formatFloat(ratingModel.buyBackRate,
                "0.00")) + "% 的人会回购");
        }

        if (!TextUtils.isEmpty(ratingModel.descText1)) {
            holder.descText1.setVisibility(View.VISIBLE);
            holder.descText1.setText(ratingModel.descText1);
        } else {
            holder.descText1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(ratingModel.descText2)) {
            holder.descText2.setVisibility(View.VISIBLE);
            holder.descText2.setText(ratingModel.descText2);
        } else {
            holder.descText2.setVisibility(View.GONE);
        }

        // The widest possible bar is the screen width minus 195 dp.
        int maxLengthOfRateBar =
            CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(195);
        // At most five buckets are sized because there are five bar views; any extra counts are
        // ignored.
        for (int i = 0; i < ratingModel.rateCounts.size() && i <= 4; ++i) {
            ViewGroup.LayoutParams layoutParams = holder.rateBars.get(i).getLayoutParams();
            // Each width is maxLength × bucket count ÷ total in integer arithmetic, for example
            // 900 px with 30 of 120 ratings gives 225 px. A total of zero gives width 0 instead of
            // a division by zero.
            layoutParams.width = ratingModel.ratingCount == 0 ? 0
                : maxLengthOfRateBar * ratingModel.rateCounts.get(i) / ratingModel.ratingCount;
        }
    }

    public static class RatingViewHolder extends RecyclerView.ViewHolder {

        TextView rateText;
        MaterialRatingBar ratingBar;
        TextView rateCountText;
        List<View> rateBars;
        TextView buyBackText;
        TextView descText1;
        TextView descText2;
        RelativeLayout container;

        public RatingViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            // Sets the container width once per holder to the screen width minus 30 dp; this needs
            // bindViews to have run first so that container is set.
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.width = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(30);
        }

        private void bindViews(View view) {
            rateText = view.findViewById(R.id.tv_rate);
            ratingBar = view.findViewById(R.id.rateBar);
            rateCountText = view.findViewById(R.id.tv_rate_cnt);
            // Bars are added in order from one to five, so index i here matches index i of
            // rateCounts in onBind.
            rateBars = new ArrayList<>();
            rateBars.add(view.findViewById(R.id.one_rate));
            rateBars.add(view.findViewById(R.id.two_rate));
            rateBars.add(view.findViewById(R.id.three_rate));
            rateBars.add(view.findViewById(R.id.four_rate));
            rateBars.add(view.findViewById(R.id.five_rate));
            buyBackText = view.findViewById(R.id.tv_buy_back);
            descText1 = view.findViewById(R.id.tv_desc1);
            descText2 = view.findViewById(R.id.tv_desc2);
            container = view.findViewById(R.id.rl_container);
        }
    }
}
