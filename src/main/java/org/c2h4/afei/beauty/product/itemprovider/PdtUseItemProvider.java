/*
 * Renders one product in the list of products that use an ingredient. Each row shows the product's
 * image and name, the ingredient's position in that product's list, an average-rating block and a
 * click to the product detail page by uid. Each optional part has an else branch, so onBind resets
 * it on a recycled holder.
 */
package org.c2h4.afei.beauty.product.itemprovider;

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

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.product.model.PdtUseDescModel;
import org.c2h4.afei.beauty.utils.CommonUtils;

import com.bumptech.glide.Glide;

public class PdtUseItemProvider extends BaseItemProvider<PdtUseDescModel.PdtUseDescItem, PdtUseItemProvider.PdtUseViewHolder> {

    @Override protected void onBind(PdtUseViewHolder holder,
                                    PdtUseDescModel.PdtUseDescItem item) {
        // With a URL, the placeholder shows until the load completes; with an empty URL, any
        // pending load is cleared and the placeholder is shown directly.
        if (!TextUtils.isEmpty(item.imgUrl)) {
            Glide.with(holder.image)
                .load(item.imgUrl)
                .placeholder(R.drawable.placehoder_product)
                .into(holder.image);
        } else {
            Glide.with(holder.image).clear(holder.image);
            holder.image.setImageResource(R.drawable.placehoder_product);
        }
        holder.nameText.setText(item.name);

        // Order text is filled only when hasOrder is true and cleared otherwise, e.g. an order of 3 gives "该成分位于成分表第 3 位".
        if (item.hasOrder) {
            String orderStr = "该成分位于成分表第 "  + item.order + " 位";
            holder.orderText.setText(orderStr);
        } else {
            holder.orderText.setText("");
        }

        // An average of zero or less hides the whole rating block, so the score, stars and count
        // are only written when shown.
        if (item.rateAvg > 0) {
            holder.ratingContainer.setVisibility(View.VISIBLE);
            holder.rateText.setText("" + CommonUtils.formatFloat(item.rateAvg, "0.0"));
            // The bar gets half the average, for example an average of 8.6 shows "8.6" as text and
            // sets 4.3 on the bar.
            holder.ratingBar.setRating(item.rateAvg/2f);
            holder.rateCountText.setText("（" + item.rateCnt + "人评分）");
        } else {
            holder.ratingContainer.setVisibility(View.GONE);
        }

        // The listener is reset on each bind and captures this item's uid.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/pdt/detail").withInt("uid", item.uid).navigation();
            }
        });
    }

    @Override protected PdtUseViewHolder onCreateViewHolder(LayoutInflater layoutInflater,
                                                            ViewGroup parent) {
        return new PdtUseViewHolder(layoutInflater.inflate(R.layout.layout_composition_pdt_item, parent, false));
    }

    static class PdtUseViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView nameText;
        TextView orderText;
        LinearLayout ratingContainer;
        TextView rateText;
        MaterialRatingBar ratingBar;
        TextView rateCountText;

        public PdtUseViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            image = view.findViewById(R.id.iv_image);
            nameText = view.findViewById(R.id.tv_pdt_name);
            orderText = view.findViewById(R.id.tv_order);
            ratingContainer = view.findViewById(R.id.ll_rating_container);
            rateText = view.findViewById(R.id.tv_rate);
            ratingBar = view.findViewById(R.id.rateBar);
            rateCountText = view.findViewById(R.id.tv_rate_cnt);
        }
    }
}
