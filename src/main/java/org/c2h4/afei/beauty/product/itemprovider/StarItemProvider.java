/*
 * Binds one rating row: date, a star rating, an optional repurchase label, and a like toggle with
 * its count. Each bind attaches a new LikeClickListener tied to this holder and item. That
 * listener sends the like or unlike request, and LikeCallback and UnlikeCallback later update the
 * item and these same views.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;

import adapter.BaseItemProvider;
import rk.StarItem;

public class StarItemProvider extends BaseItemProvider<StarItem, StarItemProvider.StarHolder> {


    public static class StarHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        MaterialRatingBar ratingBar;
        TextView cartText;
        TextView likeCountText;
        ImageView likeIcon;
        LinearLayout likeLayout;

        public StarHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            dateText = view.findViewById(R.id.tv_date);
            cartText = view.findViewById(R.id.tv_cart);
            likeCountText = view.findViewById(R.id.tv_like_num);
            likeIcon = view.findViewById(R.id.iv_like);
            likeLayout = view.findViewById(R.id.ll_like);
            ratingBar = view.findViewById(R.id.rateBar);
        }
    }

    @Override
    protected StarHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new StarHolder(inflater.inflate(R.layout.layout_product_star, parent, false));
    }

    @Override
    protected void onBind(StarHolder holder, StarItem item) {
        // The date is passed to DateUtils.convertTimeZone with the pattern "yyyy-MM-dd HH:mm:ss"
        // in and "MM-dd HH:mm" out.
        holder.dateText.setText(DateUtils.convertTimeZone(item.date, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
        // The stored rating is halved for the bar, so a rating of 8 shows 4 stars.
        holder.ratingBar.setRating(item.rating/2);
        // A negative rebuyStatus hides the label. A value of 0 picks the negative text and any
        // positive value the other, and VISIBLE is set again because holders are reused.
        if (item.rebuyStatus < 0) {
            holder.cartText.setVisibility(View.GONE);
        } else {
            holder.cartText.setVisibility(View.VISIBLE);
            if (item.rebuyStatus == 0) {
                holder.cartText.setText("不会回购");
            } else {
                holder.cartText.setText("会回购");
            }
        }
        holder.likeCountText.setText(CommonUtils.formatCountShort(item.likeCount));
        holder.likeIcon.setSelected(item.liked);
        // A new listener per bind captures the current holder and item, so a recycled holder never
        // acts on the previous item.
        holder.likeLayout.setOnClickListener(new LikeClickListener(this,holder,item));
    }
}
