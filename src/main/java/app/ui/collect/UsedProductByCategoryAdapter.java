/*
 * Binds each UsedProductModel.RateItem into a recycled row showing the product image, name, a star
 * rating, buy-back info, the review text or a prompt to write one, and a strip of review photos.
 * Taps on the row and on the prompt open assessment pages through ARouter for result, with request
 * code 11 on getAdapter().getActivity(). Taps on the image open the product detail page, and
 * buy-back taps post the item on the default EventBus. Because holders are reused, each optional
 * section sets both its visibility and its click listener in both branches.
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

import com.bumptech.glide.Glide;

import com.alibaba.android.arouter.launcher.ARouter;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.minemodule.model.UsedProductModel;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class UsedProductByCategoryAdapter extends BaseItemProvider<UsedProductModel.RateItem, UsedProductByCategoryAdapter.ProductViewHolder> {

    @Override
    protected void bindItem(final ProductViewHolder holder, final UsedProductModel.RateItem item) {
        // A null or empty image URL clears Glide's target instead, so a reused holder does not
        // keep the previous row's picture.
        if (!TextUtils.isEmpty(item.product.imageUrl)) {
            Glide.with(holder.bannerImage)
                    .load(item.product.imageUrl)
                    .placeholder(R.drawable.placehoder_product)
                    .into(holder.bannerImage);
        } else {
            Glide.with(holder.bannerImage).clear(holder.bannerImage);
        }

        holder.nameText.setText(item.product.name);
        // rate is an integral type, since it is also passed to withInt below, so halving
        // truncates. A rate of 9 gives 4 stars and the text "4星".
        holder.rateBar.setRating(item.rate.rate / 2);
        holder.rateCountText.setText(item.rate.rate / 2 + "星");

        // The listener is set on every bind, which replaces the one left by any earlier item in
        // this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "pos" is the item's index in getAdapter().getItems(), looked up on each tap. Request code 11 is
                // also used by the edit page launch below.
                ARouter.getInstance().build("/pdt/sub/assess")
                        .withInt("pid", item.product.productId)
                        .withBoolean("has_header", true)
                        .withInt("pos", getAdapter().getItems().indexOf(item))
                        .withBoolean("is_from_used_product", true)
                        .navigation(getAdapter().getActivity(), 11);
            }
        });

        // Logs an analytics event, then opens "/pdt/detail" for the product. No result is
        // requested here, unlike the row tap.
        holder.bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "我的-用过的产品-查看产品");
                ARouter.getInstance().build("/pdt/detail").withInt("uid", item.product.productId).navigation();
            }
        });

        // Only a buyback value of exactly 1 shows the buy-back section. Any other value takes the
        // else branch.
        if (item.rate.buyback == 1) {
            holder.buyBackLayout.setVisibility(View.VISIBLE);
            holder.addIcon.setVisibility(View.VISIBLE);
            // The count is padded with a space on each side before display.
            holder.countText.setText(" " + item.rate.buybackCount + " ");
            // The layout and the icon both hand the same item to EventBus.getDefault().post, so the two tap targets
            // act alike.
            holder.buyBackLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(item);
                }
            });

            holder.addIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(item);
                }
            });
        } else {
            // Listeners are cleared as well as hidden, so a reused holder cannot fire a listener
            // bound to an earlier item.
            holder.buyBackLayout.setOnClickListener(null);
            holder.addIcon.setOnClickListener(null);
            holder.buyBackLayout.setVisibility(View.GONE);
            holder.addIcon.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.rate.content)) {
            // Unlike the row tap, this position is read once when the row is bound, not when the
            // prompt is tapped.
            final int position = getAdapter().getItems().indexOf(item);
            holder.descText.setVisibility(View.GONE);
            holder.editAssessLayout.setVisibility(View.VISIBLE);
            holder.editAssessLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsTracker.trackEvent(getAdapter().getActivity(), "我的-用过的产品-记录使用感受");
                    // The edit page receives the raw rate, not the halved star value, along with
                    // buy_back and the bind-time position.
                    ARouter.getInstance().build("/pdt/assess")
                            .withString("name", item.product.name)
                            .withString("name_en", item.product.nameEn)
                            .withString("pdt_img", item.product.imageUrl)
                            .withBoolean("is_edit", true)
                            .withInt("pid", item.product.productId)
                            .withInt("pos", position)
                            .withInt("rate", item.rate.rate)
                            .withInt("buy_back", item.rate.buyback)
                            .navigation(getAdapter().getActivity(), 11);
                }
            });

        } else {
            holder.editAssessLayout.setOnClickListener(null);
            holder.descText.setVisibility(View.VISIBLE);
            holder.editAssessLayout.setVisibility(View.GONE);
            holder.descText.setText(item.rate.content);
        }

        // A null list and an empty list are treated alike: the photo strip is hidden.
        if (item.rate.imageUrls == null || item.rate.imageUrls.size() == 0) {
            holder.containerLayout.setVisibility(View.GONE);
        } else {
            holder.containerLayout.setVisibility(View.VISIBLE);
            // Old photos are removed first, because a reused holder would otherwise add new images
            // after those of an earlier item.
            holder.containerLayout.removeAllViews();
            for (int j = 0; j < item.rate.imageUrls.size(); j++) {
                SelectableRoundedImageView bannerImageView = new SelectableRoundedImageView(holder.itemView.getContext());
                bannerImageView.setCornerRadii(4.0F, 4.0F, 4.0F, 4.0F);

                // Each photo is a square whose side is a quarter of the screen width left after
                // 143dp. For example, on a 1080px screen where dpToPxInt(143) gives 429, the side
                // is (1080 - 429) / 4 = 162 px after truncation. The value is used as both width
                // and height.
                int radius = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(143.0F)) / 4;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(radius, radius);
                // The 5dp gap goes only before the second and later photos, so the first sits
                // flush with the container's start.
                if (j > 0) {
                    params.leftMargin = CommonUtils.dpToPxInt(5.0F);
                }
                bannerImageView.setLayoutParams(params);

                ImageLoader.getInstance().loadImageWithFade(bannerImageView.getContext(),
                        item.rate.imageUrls.get(j), bannerImageView,
                        R.drawable.placehoder_product);

                holder.containerLayout.addView(bannerImageView);
            }
        }

    }

    @Override
    protected ProductViewHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ProductViewHolder(inflater.inflate(R.layout.layout_used_product_by_category, parent, false));
    }

    /**
     * Looks up every child view once, when the holder is built, so binds reuse these references
     * instead of calling findViewById again.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView bannerImage;
        TextView nameText;
        MaterialRatingBar rateBar;
        TextView rateCountText;
        LinearLayout buyBackLayout;
        TextView countText;
        ImageView addIcon;
        TextView descText;
        LinearLayout editAssessLayout;
        LinearLayout containerLayout;

        public ProductViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            bannerImage = view.findViewById(R.id.banner);
            nameText = view.findViewById(R.id.tv_name);
            rateBar = view.findViewById(R.id.rateBar);
            rateCountText = view.findViewById(R.id.tv_rate_cnt);
            buyBackLayout = view.findViewById(R.id.ll_buy_back);
            countText = view.findViewById(R.id.tv_count);
            addIcon = view.findViewById(R.id.iv_add);
            descText = view.findViewById(R.id.tv_desc);
            editAssessLayout = view.findViewById(R.id.ll_edit_assess);
            containerLayout = view.findViewById(R.id.ll_container);
        }
    }
}
