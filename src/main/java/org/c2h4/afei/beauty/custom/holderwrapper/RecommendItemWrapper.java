/*
 * Binds one recommended product card: an image loaded with Glide, a title and subtitle, a circular
 * score with a label and indicator color, and a price line. The text of the price line depends on
 * which price fields are present. A click records an analytics event when an id exists and then
 * routes to the product detail page. The holder saves the indicator's original text colors when it
 * looks up its views, so bind can restore them on a reused card that has no color of its own.
 */
package org.c2h4.afei.beauty.custom.holderwrapper;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.model.DetailInfo;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.utils.ColorUtil;
import org.c2h4.afei.beauty.widgets.CircleProgressBar;

public class RecommendItemWrapper {
    public static void bind(RecommendItemViewHolder holder, DetailInfo detailInfo, Activity activity) {
        // GONE collapses the card. VISIBLE is set again below because a recycled holder may have
        // been hidden by an earlier null bind.
        if(detailInfo == null){
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is tracked only when id is non-empty; navigation happens either way.
                if (!TextUtils.isEmpty(detailInfo.id)) {
                    AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), detailInfo.id);
                }
                Bundle bundle = new Bundle();
                // The detail route receives detailInfo.level under the key uid.
                bundle.putInt("uid", detailInfo.level);
                ARouter.getInstance().build("/pdt/detail").with(bundle).navigation();
            }
        });
        // detailInfo.name is the image source here. Glide shows the placeholder until loading
        // completes, and because the request targets holder.imageView, a later load into the same
        // view replaces this one.
        com.bumptech.glide.Glide.with(holder.imageView)
                   .load(detailInfo.name)
                   .placeholder(R.drawable.placehoder_product)
                   .into(holder.imageView);
        holder.titleView.setText(detailInfo.type);
        holder.subTitleView.setText(detailInfo.code);
        // weight is scaled as a fraction and floored: 0.857 becomes 85.7 and then 85. description
        // is passed as the label.
        holder.progressBar.setProgressAndLabel((int) Math.floor(detailInfo.weight * 100.0), detailInfo.description);
        // The same description string is parsed as a color. An empty one falls back to the colors
        // saved in bindViews, so a reused card does not keep another item's color.
        if (!TextUtils.isEmpty(detailInfo.description)) {
            holder.indicatorView.setTextColor(ColorUtil.parseColor(detailInfo.description));
        }
        else {
            holder.indicatorView.setTextColor(holder.defaultIndicatorColors);
        }
        // The outer test shows the price line when there is a positive count or a label. The three
        // inner branches cover every case that passes it, so text is always set whenever the view
        // is visible.
        if (detailInfo.count > 0 || !TextUtils.isEmpty(detailInfo.label)) {
            holder.priceView.setVisibility(View.VISIBLE);
            // With no label, count 35 gives "¥ 35" when imageUrl is empty and "¥ 35 / x" when
            // imageUrl is "x".
            if (TextUtils.isEmpty(detailInfo.label) && detailInfo.count > 0) {
                if (TextUtils.isEmpty(detailInfo.imageUrl)) {
                    holder.priceView.setText("¥ " + detailInfo.count);
                }
                else {
                    holder.priceView.setText("¥ " + detailInfo.count + " / " + detailInfo.imageUrl);
                }
            }
            else if (!TextUtils.isEmpty(detailInfo.label) && detailInfo.count > 0) {
                // With a label "L" and count 35, the text is "L · ¥ 35", and " / " plus imageUrl
                // is appended when imageUrl is non-empty.
                if (TextUtils.isEmpty(detailInfo.imageUrl))
                    holder.priceView.setText(detailInfo.label + " · ¥ " + detailInfo.count);
                else {
                    holder.priceView.setText(detailInfo.label + " · ¥ " + detailInfo.count + " / " + detailInfo.imageUrl);
                }
            }
            else if (!TextUtils.isEmpty(detailInfo.label) && detailInfo.count <= 0) {
                // A label with a count of 0 or below shows the label alone, for example "L".
                holder.priceView.setText(detailInfo.label);
            }
        }
        else {
            holder.priceView.setVisibility(View.GONE);
        }
    }

    public static RecommendItemViewHolder create(ViewGroup container) {
        return new RecommendItemViewHolder(LayoutInflater.from(container.getContext())
                                                         .inflate(R.layout.layout_custom_recommend_item,
                                                                  container,
                                                                  false));
    }

    public static class RecommendItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public RecommendItemViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        TextView titleView;
        TextView subTitleView;
        CircleProgressBar progressBar;
        TextView priceView;
        TextView indicatorView;
        ColorStateList defaultIndicatorColors;

        private void bindViews(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            subTitleView = (TextView) itemView.findViewById(R.id.tv_sub_title);
            progressBar = (CircleProgressBar) itemView.findViewById(R.id.pb);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            indicatorView = (TextView) itemView.findViewById(R.id.tv_indicator);
            // This is captured before any bind changes the color, so it holds the layout's
            // original text colors.
            defaultIndicatorColors = indicatorView.getTextColors();
        }
    }
}
