/*
 * Binds purchased-product rating items into RecyclerView rows: inflateHolder inflates the row
 * layout, the view holder looks up its views once, and bindItem fills them from a ProductRate and
 * wires taps to router paths. A tap on the like area goes through LikeClickListener, which sends a
 * like or unlike request and, in its callbacks, updates the model and, if the holder still shows
 * that item, the row. The holder's boundItem field is the shared state that lets a late callback
 * tell whether its row has been rebound to another item.
 */
package usedproduct;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.BaseResponse;

import adapter.BaseItemProvider;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.communitymodule.model.UsedProductModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

/**
 * 已购商品数据适配器
 */
public class UsedProductAdapter extends BaseItemProvider<UsedProductModel.ProductRate, UsedProductAdapter.UsedProductViewHolder> {

    @Override
    protected void bindItem(final UsedProductViewHolder holder, final UsedProductModel.ProductRate item) {
        //加载商品图片
        com.bumptech.glide.Glide.with(holder.cover).load(item.product.imageUrl).placeholder(R.drawable.placehoder_product).into(holder.cover);
        //显示商品信息
        holder.name.setText(item.product.name);
        // The stored rate is halved for both the star bar and the text, e.g. a rate of 8 shows 4
        // stars and the text 4星.
        holder.ratingBar.setRating(item.rate.rate / 2);
        holder.rateText.setText(item.rate.rate / 2 + "星");
        // Negative buyback hides the text; positive shows 会回购 and zero shows 不会回购. Visibility is
        // set in both branches because a recycled row may keep the previous item's state.
        if (item.rate.buyback < 0) {
            holder.buyBackText.setVisibility(View.GONE);
        } else {
            holder.buyBackText.setVisibility(View.VISIBLE);
            if ((item.rate.buyback > 0))
                holder.buyBackText.setText("会回购");
            else
                holder.buyBackText.setText("不会回购");
        }
        holder.likeButton.setSelected(item.rate.hasLike);
        holder.likeCount.setText(CommonUtils.formatCountShort(item.rate.likeCount));
        holder.desc.setText(item.rate.content);
        // Null or empty image lists hide the strip; otherwise the old thumbnails are removed
        // first, since a recycled row still holds the previous item's views.
        if (item.rate.imageUrls == null || item.rate.imageUrls.size() == 0) {
            holder.imageContainer.setVisibility(View.GONE);
        } else {
            holder.imageContainer.setVisibility(View.VISIBLE);
            holder.imageContainer.removeAllViews();
            for (int i = 0; i < item.rate.imageUrls.size(); i++) {
                SelectableRoundedImageView riv = new SelectableRoundedImageView(holder.itemView.getContext());
                riv.setCornerRadii(4f, 4f, 4f, 4f);
                // Each thumbnail is a square a quarter of the screen width less 143dp; e.g. 1080px
                // wide at 3x density gives (1080 - 429) / 4 = 162px in int arithmetic.
                int size = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(143)) / 4;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                // Only thumbnails after the first get a 5dp left gap.
                if (i > 0)
                    lp.leftMargin = CommonUtils.dpToPxInt(5);
                riv.setLayoutParams(lp);
                com.bumptech.glide.Glide.with(riv).load(item.rate.imageUrls.get(i)).placeholder(R.drawable.placehoder_product).into(riv);
                holder.imageContainer.addView(riv);
            }
        }
        //绑定事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击进入评论详情
                ARouter.getInstance().build("/pdt/sub/assess").withInt("pid",item.rate.userId).withBoolean("has_header",true).navigation();
            }
        });
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入商品详情
                ARouter.getInstance().build("/pdt/detail").withInt("uid", item.product.productId).navigation();
            }
        });
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入商品详情
                ARouter.getInstance().build("/pdt/detail").withInt("uid", item.product.productId).navigation();
            }
        });
        // boundItem is reset on every bind so like callbacks can compare it with their own item
        // and leave alone views that now show another rating.
        holder.boundItem = item;
        // A fresh listener captures this holder and item; it decides like or unlike from the
        // button's selected state at tap time.
        holder.likeButton.setOnClickListener(new LikeClickListener(holder, item));
    }

    @Override
    protected UsedProductViewHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        return new UsedProductViewHolder(inflater.inflate(R.layout.layout_used_product_item, parent, false));
    }

    /**
     * Looks its views up once in the constructor so each bind reuses them.
     */
    static class UsedProductViewHolder extends RecyclerView.ViewHolder {
        //商品封面
        ImageView cover;
        //商品名
        TextView name;
        //商品评分
        MaterialRatingBar ratingBar;
        //回购说明
        TextView buyBackText;
        //点赞按钮
        LinearLayout likeButton;
        //点赞数
        TextView likeCount;
        //描述
        TextView desc;
        //评分
        TextView rateText;
        //图片容器
        LinearLayout imageContainer;
        //当前绑定的评分
        UsedProductModel.ProductRate boundItem;


        public UsedProductViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View v) {
            cover = v.findViewById(R.id.iv_pdt);
            name = v.findViewById(R.id.tv_name);
            ratingBar = v.findViewById(R.id.rateBar);
            rateText = v.findViewById(R.id.tv_rate);
            buyBackText = v.findViewById(R.id.tv_buy_back);
            likeButton = v.findViewById(R.id.ll_like);
            likeCount = v.findViewById(R.id.tv_like_num);
            desc = v.findViewById(R.id.tv_desc);
            imageContainer = v.findViewById(R.id.ll_container);
        }
    }

    /**
     * Handles a tap on the like area, keeping the holder and item from bind time so its callbacks
     * can update both.
     */
    class LikeClickListener implements View.OnClickListener {
        final UsedProductViewHolder holder;
        final UsedProductModel.ProductRate item;

        LikeClickListener(UsedProductViewHolder holder, UsedProductModel.ProductRate item) {
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Logged-out users are sent to the login route and no request is made.
            if (new LoginInterceptor().isLoggedIn() == false) {
                //未登录，跳转去登录
                ARouter.getInstance().build("/account/mine/login").navigation();
                return;
            }
            // The button stays disabled until the callback's onFinish re-enables it, so taps are
            // ignored while a request is pending.
            holder.likeButton.setEnabled(false);
            PdtDataSource dataSource = new PdtDataSource();
            // Selected means already liked, so an unlike request goes out; otherwise a like
            // request.
            if (holder.likeButton.isSelected()) {
                //如果已点赞
                //取消点赞
                dataSource.unlikeRate(item.rate.userId, new UnlikeCallback(this));
            } else {
                //未点赞，点赞
                dataSource.likeRate(item.rate.userId, new LikeCallback(this));
            }
        }

        class UnlikeCallback implements ResultCallback<BaseResponse> {
            final LikeClickListener listener;

            UnlikeCallback(LikeClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onFinish() {
                // Re-enables the button that onClick disabled.
                listener.holder.likeButton.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                // The model changes even when the row has been rebound, so a later bind of this
                // item shows the new state; e.g. a count of 10 becomes 9.
                listener.item.rate.hasLike = false;
                listener.item.rate.likeCount -= 1;
                // Views are touched only when the holder still shows this same item object.
                if (listener.holder.boundItem != listener.item)
                    return;
                listener.holder.likeButton.setSelected(false);
                listener.holder.likeCount.setText(CommonUtils.formatCountShort(listener.item.rate.likeCount));
            }

            @Override
            public void onError() {

            }
        }


        class LikeCallback implements ResultCallback<BaseResponse> {
            final LikeClickListener listener;

            LikeCallback(LikeClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onFinish() {
                listener.holder.likeButton.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                // Mirror of the unlike path: a count of 10 becomes 11, and the views change only
                // if boundItem still matches.
                listener.item.rate.hasLike = true;
                listener.item.rate.likeCount += 1;
                if (listener.holder.boundItem != listener.item)
                    return;
                listener.holder.likeButton.setSelected(true);
                listener.holder.likeCount.setText(CommonUtils.formatCountShort(listener.item.rate.likeCount));
            }

            @Override
            public void onError() {

            }
        }
    }
}
