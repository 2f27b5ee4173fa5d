/*
 * Binds one article row in a RecyclerView: create inflates the row layout into an
 * ArticleItemHolder, and bind fills that holder from a CollectModel.Article and wires its click
 * listeners. Taps lead to the author's profile, the comment list, a like toggle, or the article
 * detail screen. The like toggle goes through the holder's own data source. On success it updates
 * the article object, and it updates the row's views only if the holder still shows that article.
 * The holder's item field is the shared state that lets those late callbacks tell whether the row
 * was rebound.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.homemodule.activity.ArticleDetailActivity;
import org.c2h4.afei.beauty.homemodule.datasource.ArticleInteractionDataSource;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.minemodule.model.CollectModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.utils.RouteNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.SpanTextUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.RoundedCornersTransformation;

/**
 * Holds only static methods; state lives in the holder and in the article object, which the like
 * callbacks change.
 */
public class ArticleItemBinder {
    /**
     * A null item returns without touching the row. Author views and their listeners are bound
     * when author is present and cleared otherwise.
     */
    public static void bind(ArticleItemHolder holder, CollectModel.Article item, Activity activity, int position) {
        if (item == null)
            return;
        // Stored before anything else so that like callbacks started from this row can compare
        // against the article the holder shows now.
        holder.item = item;
        if (null != item.author) {
            ImageLoader.getInstance().loadActivityImage(activity, item.author.mAvatarUrl, holder.avatarView);
            holder.nameView.setText(item.author.mUserName);
            holder.vipIcon.setVisibility(item.author.isVip() ? View.VISIBLE : View.GONE);
            // A single listener serves both avatar and name. It reads item.author at click time
            // and is attached only in this non-null branch.
            View.OnClickListener openProfileClick = view -> openUserProfile(item, view);
            holder.avatarView.setOnClickListener(openProfileClick);
            holder.nameView.setOnClickListener(openProfileClick);
        } else {
            holder.avatarView.setImageDrawable(null);
            holder.nameView.setText("");
            holder.vipIcon.setVisibility(View.GONE);
            holder.avatarView.setOnClickListener(null);
            holder.nameView.setOnClickListener(null);
        }
        // Built on every bind. It centre-crops the banner, applies
        // RoundedCornersTransformation(4), and uses the same placeholder drawable while loading
        // and on error.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.placehoder_article)
                .error(R.drawable.placehoder_article)
                .transform(new RoundedCornersTransformation(4));
        // Uses the application context, so the request follows the application's lifecycle rather
        // than the Activity's.
        Glide.with(App.getAppInstance().getApplicationContext()).load(item.imgUrl)
                .apply(options)
                .into(holder.bannerView);
        holder.titleView.setText(item.title);
        holder.readNumView.setText(CommonUtils.formatReadCount(item.viewCnt));
        holder.commentCountView.setText(CommonUtils.formatCountShort(item.commCnt));
        // Selection on the favor layout mirrors hasLike. Both branches set it, so a recycled row
        // never keeps the previous article's state.
        if (item.hasLike) {
            holder.favorLayout.setSelected(true);
        } else {
            holder.favorLayout.setSelected(false);
        }
        holder.favorCountView.setText(CommonUtils.formatCountShort(item.likeCnt));

        // Listeners are replaced on every bind, and each lambda captures this bind's item, so a
        // recycled row always acts on the article it shows now.
        holder.commentLayout.setOnClickListener(view -> openCommentList(item, view));
        holder.favorLayout.setOnClickListener(view -> onFavorClick(holder, item, view));
        // A blank abstract hides the subtitle. Otherwise the subtitle is made visible again,
        // because a recycled row may have been hidden for an earlier article.
        if (SpanTextUtils.isBlank(item.abstractText)) {
            holder.subTitleView.setVisibility(View.GONE);
        } else {
            holder.subTitleView.setVisibility(View.VISIBLE);
            holder.subTitleView.setText(item.abstractText);
        }
        // The position value is the one given at bind time and is passed on later as "pos".
        holder.itemView.setOnClickListener(view -> openArticleDetail(item, position, activity, view));
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; parent is
     * passed so the layout's own root params apply.
     */
    public static ArticleItemHolder create(ViewGroup parent) {
        Context context = parent.getContext();
        return new ArticleItemHolder(LayoutInflater.from(context).inflate(R.layout.layout_article_item
                , parent, false));
    }

    private static void openUserProfile(CollectModel.Article item, View view) {
        // The author id is narrowed to int by the cast and sent under the "uid" extra.
        ARouter.getInstance().build("/account/person/main/page").withInt("uid", (int) item.author.mUid).navigation();
    }

    private static void openCommentList(CollectModel.Article item, View view) {
        // Sends the article's uid, not the author's, under the same "uid" key.
        ARouter.getInstance().build("/article/comment/detail").withInt("uid", item.uid).navigation();
    }

    /**
     * A logged-out tap only opens the login route and sends no request. The current hasLike picks
     * unlike or like. Nothing changes until the success callback runs, so a failure leaves counts
     * and selection as they were. A second tap before the callback sends the same request again,
     * because hasLike has not flipped yet.
     */
    private static void onFavorClick(ArticleItemHolder holder, CollectModel.Article item, View view) {
        if (!holder.loginInterceptor.isLoggedIn()) {
            RouteNavigator.navigate("/account/mine/login");
            return;
        }
        if (item.hasLike) {
            holder.dataSource.unlike("" + item.uid, new ArticleInteractionDataSource.ActionCallback() {
                @Override
                public void onSuccess(BaseResponse response) {
                    int likeCnt;
                    item.hasLike = false;
                    // Pre-decrement stores the new count in the article and keeps it for the
                    // views, so 10 becomes 9. The model is updated even if the row has moved on,
                    // so a later rebind of this article shows the new state.
                    likeCnt = --item.likeCnt;
                    // A row rebound to another article meanwhile keeps that article's views.
                    if (holder.item != item) return;
                    holder.favorCountView.setText(CommonUtils.formatCountShort(likeCnt));
                    holder.favorLayout.setSelected(false);
                }

                @Override
                public void fail() {

                }
            });
        } else {
            // Mirrors the unlike branch, except that a failure shows a toast.
            holder.dataSource.like("" + item.uid, new ArticleInteractionDataSource.ActionCallback() {
                @Override
                public void onSuccess(BaseResponse response) {
                    int likeCnt;
                    item.hasLike = true;
                    // Pre-increment, so 9 becomes 10 in both the model and the label.
                    likeCnt = ++item.likeCnt;
                    if (holder.item != item) return;
                    holder.favorCountView.setText(CommonUtils.formatCountShort(likeCnt));
                    holder.favorLayout.setSelected(true);
                }

                @Override
                public void fail() {
                    MessageUtils.showToast("点赞失败");
                }
            });
        }
    }

    /**
     * Every tap records a fixed analytics event, plus a second event when the article carries a
     * non-empty eventName. The bundle carries the id as a string, the counts, the like and
     * favorite states, the bound position, the title, and the "classify" entrance value.
     */
    private static void openArticleDetail(CollectModel.Article item, int position, final Activity activity, View view) {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),"首页-文章分类栏-其他-进入文章");
        if (!TextUtils.isEmpty(item.eventName)) {
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),item.eventName);
        }
        Bundle bundle = new Bundle();
        bundle.putString("title_id", String.valueOf(item.uid));
        bundle.putInt("comment", item.commCnt);
        bundle.putInt("like_num", item.likeCnt);
        bundle.putBoolean("like_state", item.hasLike);
        bundle.putBoolean("collect", item.hasFavorite);
        bundle.putInt("pos", position);
        bundle.putString("title_subject", item.title);
        bundle.putString("entrance", "classify");
        ActivityNavigator.startActivityNewTaskSlideLeft(activity, ArticleDetailActivity.class, bundle);
    }


    /**
     * Keeps the row's views along with a data source and a login checker. item is the article last
     * bound and is read by the like callbacks.
     */
    public static class ArticleItemHolder extends RecyclerView.ViewHolder {
        CollectModel.Article item;
        CircleImageView avatarView;
        TextView nameView;
        ImageView bannerView;
        TextView titleView;
        TextView subTitleView;
        TextView readNumView;
        TextView commentCountView;
        TextView favorCountView;
        LinearLayout commentLayout;
        LinearLayout favorLayout;
        ImageView vipIcon;
        private ArticleInteractionDataSource dataSource;
        private LoginInterceptor loginInterceptor;

        public ArticleItemHolder(@NonNull View itemView) {
            super(itemView);
            initViews(itemView);
            int screenWidth = CommonUtils.getScreenWidth();
            // Width is 330/360 of the screen, computed in integers with the multiply first, so
            // 1080 px gives 990 and 1000 px gives 916.
            bannerView.getLayoutParams().width = screenWidth * 330 / 360;
            // Multiplies before dividing, so the height keeps the 360:144 ratio. 1080 px gives
            // 432, and 1000 px gives 400.
            bannerView.getLayoutParams().height = screenWidth * 144 / 360;
            // Created once per holder and reused across every bind of this row.
            this.dataSource = new ArticleInteractionDataSource();
            this.loginInterceptor = new LoginInterceptor();
        }

        /**
         * The IDs must exist in layout_article_item. A missing one leaves its field null, and bind
         * then fails on its first use.
         */
        private void initViews(@NonNull View view) {
            avatarView = view.findViewById(R.ViewIds.iv_icon);
            nameView = view.findViewById(R.ViewIds.tv_name);
            bannerView = view.findViewById(R.ViewIds.iv_banner);
            titleView = view.findViewById(R.ViewIds.tv_title);
            subTitleView = view.findViewById(R.ViewIds.tv_sub_title);
            readNumView = view.findViewById(R.ViewIds.tv_read_num);
            commentCountView = view.findViewById(R.ViewIds.tv_comment);
            favorCountView = view.findViewById(R.ViewIds.tv_favor);
            commentLayout = view.findViewById(R.ViewIds.ll_comment);
            favorLayout = view.findViewById(R.ViewIds.ll_favor);
            vipIcon = view.findViewById(R.ViewIds.iv_vip);
        }
    }
}
