/*
 * Builds and binds the home feed's article rows and handles their taps and exposure reporting.
 * createViewHolder inflates the row, and the holder sizes its banner from the screen width. bind
 * fills the author, banner, title and counts from an ArticleModel, stores that model on the
 * holder, and installs click handlers for the author, comments, like and the whole row. Each
 * handler logs a click with the article uid and a 1-based rank before it navigates or calls the
 * interaction data source. Like results come back through LikeCallback and LikeCancelCallback,
 * which compare against holder.article, and the exposure hooks report the same uid and rank.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import exposure.ExposureViewHolder;

import models.ArticleModel;

import org.c2h4.analysys.allegro.Allegro;
import org.c2h4.afei.beauty.AdsConstant;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.homemodule.datasource.ArticleInteractionDataSource;
import org.c2h4.afei.beauty.homemodule.datasource.ArticleViewCount;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.RouteNavigator;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

import kotlin.Pair;

public class ArticleItemWrapper {

    /**
     * Shared by every row: uploadExposure passes it with each exposure event, so the value set
     * last applies to all holders until it changes.
     */
    public static int exposureSource;
    /**
     * Row holder that keeps the bound ArticleModel in article, so the exposure overrides and the
     * like callbacks can tell which article the row currently shows.
     */
    public static class ArticleViewHolder extends ExposureViewHolder {
        LinearLayout commentContainer;
        LinearLayout favorContainer;
        CircleImageView avatarView;
        ImageView vipIcon;
        TextView nameView;
        ImageView bannerView;
        TextView titleView;
        TextView readCountView;
        TextView commentCountView;
        TextView favorCountView;
        private LoginInterceptor loginInterceptor;
        private ArticleInteractionDataSource likeRepository;
        /**
         * bind assigns this before it installs any listener, and it stays null until the first
         * bind; onUploadTrace and uploadExposure read its uid.
         */
        ArticleModel article;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            // The banner scales with screen width. On a 1080 px screen it is 1080*330/360 = 990
            // wide and 1080*144/360 = 432 high.
            int width = CommonUtils.getScreenWidth();
            bannerView.getLayoutParams().width = width * 330 / 360;
            bannerView.getLayoutParams().height =  width * 144 / 360;
            // Each holder owns its own data source and login check, and only onLikeClick uses
            // them.
            likeRepository = new ArticleInteractionDataSource();
            loginInterceptor = new LoginInterceptor();
        }

        private void bindViews(View root){
            avatarView = root.findViewById(R.id.iv_icon);
            nameView = root.findViewById(R.id.tv_name);
            bannerView = root.findViewById(R.id.iv_banner);
            titleView = root.findViewById(R.id.tv_title);
            readCountView = root.findViewById(R.id.tv_read_num);
            commentCountView = root.findViewById(R.id.tv_comment);
            favorCountView = root.findViewById(R.id.tv_favor);
            commentContainer = root.findViewById(R.id.ll_comment);
            favorContainer = root.findViewById(R.id.ll_favor);
            vipIcon = root.findViewById(R.id.iv_vip);
        }

        /**
         * Counts the row as exposed when three tests pass in screen coordinates: the banner's left
         * edge is right of x 0, the banner's vertical midpoint is below the top of the parent's
         * visible rect, and the title's bottom is above that rect's bottom. Example: with the
         * parent visible from y 200 to 1800, a banner at y 150 with height 432 has its midpoint at
         * 366 > 200, and a title ending at 700 < 1800, so the row counts.
         */
        @Override
        public boolean inExposure() {
            Rect rect = new Rect();
            ((ViewGroup)itemView.getParent()).getGlobalVisibleRect(rect);
            int[] location = new int[2];
            bannerView.getLocationOnScreen(location);

            int[] titleLocation = new int[2];
            titleView.getLocationOnScreen(titleLocation);

            int mCurrentViewExposureY = location[1]+ bannerView.getHeight()/2;//取banner中点
            int mCurrentViewExposureBottomY = titleLocation[1]+ titleView.getHeight();//取title底部
            int mScreenTopY = rect.top;
            int mScreenBottomY = rect.bottom;

            return  location[0]>0
                    && ( mCurrentViewExposureY > mScreenTopY)
                    && ( mCurrentViewExposureBottomY <mScreenBottomY);
        }

        /**
         * Reports how long the row stayed exposed. Rank is the live adapter position plus one, so
         * the first row is rank 1, and a holder no longer bound to an adapter reports -1 + 1 = 0.
         */
        @Override
        public void onUploadTrace(long duration) {
            AnalyticsTracker.trackShow("文章",
                    "[主页]首页信息列表-文章组件",
                    Allegro.buildParams(
                            new Pair<>("duration", duration),
                            new Pair<>("article_uid", article.uid),
                            new Pair<>("rank",  getBindingAdapterPosition()+1)).toString());
        }

        /**
         * Reports one exposure with the same article uid and rank, tagged with the shared
         * exposureSource.
         */
        @Override
        public void uploadExposure() {
            AnalyticsTracker.trackExpose("文章",
                    "[主页]首页信息列表-文章组件",
                    Allegro.buildParams(new Pair<>("article_uid", article.uid),
                            new Pair<>("rank", getBindingAdapterPosition()+1)).toString(), ArticleItemWrapper.exposureSource);
        }
    }

    /**
     * A null model returns at once and leaves the row's previous content and listeners in place.
     * The position argument is captured for the detail page's pos extra, while the logged rank is
     * read from the adapter at click time.
     */
    public static void bind(final ArticleViewHolder viewHolder, final ArticleModel articleModel, Activity activity, final int position){
        if(articleModel ==  null){
            return;
        }
        // Stored first, so the like callbacks and exposure hooks see the article now on screen.
        viewHolder.article =  articleModel;
        if(articleModel.authorModel != null) {
            ImageLoader.getInstance().loadActivityImage(activity, articleModel.authorModel.mAvatarUrl, viewHolder.avatarView);
            viewHolder.nameView.setText(articleModel.authorModel.mUserName);
            if (articleModel.authorModel.isVip()) {
                viewHolder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.vipIcon.setVisibility(View.GONE);
            }
            View.OnClickListener listener = v -> onAuthorClick(articleModel, viewHolder, v);
            viewHolder.avatarView.setOnClickListener(listener);
            viewHolder.nameView.setOnClickListener(listener);
        } else {
            // Holders are recycled, so without an author every author view and listener is
            // cleared; otherwise the previous article's avatar, name, badge and profile link would
            // stay.
            viewHolder.avatarView.setImageDrawable(null);
            viewHolder.nameView.setText("");
            viewHolder.vipIcon.setVisibility(View.GONE);
            viewHolder.avatarView.setOnClickListener(null);
            viewHolder.nameView.setOnClickListener(null);
        }
        // Banners are center-cropped, and the article placeholder shows both while loading and on
        // error; the load uses the application context rather than the activity.
        RequestOptions optionsBanner=new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.placehoder_article)
                .error(R.drawable.placehoder_article);
        Glide.with(App.getAppInstance().getApplicationContext()).load(articleModel.imgUrl).apply(optionsBanner).into(viewHolder.bannerView);
        viewHolder.titleView.setText(articleModel.title);
        // The read count has its own formatter, while the comment and like counts share
        // formatCountShort.
        viewHolder.readCountView.setText(CommonUtils.formatReadCount(articleModel.mViewCnt));
        viewHolder.commentCountView.setText(CommonUtils.formatCountShort(articleModel.commCnt));
        if(articleModel.hasLike){
            viewHolder.favorContainer.setSelected(true);
        }else{
            viewHolder.favorContainer.setSelected(false);
        }
        viewHolder.favorCountView.setText(CommonUtils.formatCountShort(articleModel.likeCnt));
        // Listeners are replaced on every bind, so each lambda captures the current model and
        // position.
        viewHolder.commentContainer.setOnClickListener(v -> onCommentClick(articleModel, viewHolder, v));
        viewHolder.favorContainer.setOnClickListener(v -> onLikeClick(articleModel, viewHolder, v));
        viewHolder.itemView.setOnClickListener(v -> onCoverClick(articleModel, viewHolder, position, v));
    }

    /**
     * Opens the author's profile with the author uid cast to int, then logs the click with the
     * article uid, rank and author uid. It is reachable only when authorModel was non-null at bind
     * time.
     */
    private static void onAuthorClick(ArticleModel article, ArticleViewHolder holder, View v){
        ARouter.getInstance().build("/account/person/main/page").withInt("uid", (int) article.authorModel.mUid).navigation();
        AnalyticsTracker.trackClick("文章",
                "[主页]首页信息列表-文章组件-作者头像元件",
                Allegro.buildParams(
                        new Pair<>("article_uid", article.uid),
                        new Pair<>("rank",  holder.getBindingAdapterPosition()+1),
                        new Pair<>("author_uid", article.authorModel.mUid)).toString());
    }

    /**
     * Opens the comment page keyed by the article uid cast to int, then logs the click.
     */
    private static void onCommentClick(ArticleModel article, ArticleViewHolder holder, final View v){
        ARouter.getInstance().build("/article/comment/detail")
                .withInt("uid", (int) article.uid)
                .navigation();
        AnalyticsTracker.trackClick("文章",
                "[主页]首页信息列表-文章组件-评论元件",
                Allegro.buildParams(
                        new Pair<>("article_uid", article.uid),
                        new Pair<>("rank",  holder.getBindingAdapterPosition()+1)).toString());
    }

    /**
     * The click is logged before the login check, so taps by logged-out users are still recorded,
     * and button_state reports the state before the toggle.
     */
    private static void onLikeClick(ArticleModel article, ArticleViewHolder holder, final View view){
        AnalyticsTracker.trackClick("文章",
                "[主页]首页信息列表-文章组件-点赞元件",
                Allegro.buildParams(
                        new Pair<>("article_uid", article.uid),
                        new Pair<>("button_state", article.hasLike ? "liked" : "unliked"),
                        new Pair<>("rank",  holder.getBindingAdapterPosition()+1)).toString());
        // Without a login the user is sent to the login page and no request is made.
        if(!holder.loginInterceptor.isLoggedIn()){
            RouteNavigator.navigate("/account/mine/login");
            return;
        }

        // The model's current hasLike picks unlike or like, and the uid goes to the data source as
        // a decimal string; the callbacks change the model only on success.
        if(article.hasLike){
            holder.likeRepository.unlike(article.uid + "", new LikeCancelCallback(article, holder));
        }else{
            holder.likeRepository.like(article.uid +"", new LikeCallback(article, holder));
        }
    }

    /**
     * Logs the click, then picks between two routes based on the article's jump target.
     */
    private static void onCoverClick(final ArticleModel articleModel, final ArticleViewHolder viewHolder, final int position, final View v){
        AnalyticsTracker.trackClick("文章",
                "[主页]首页信息列表-文章组件-封面标题元件",
                Allegro.buildParams(
                        new Pair<>("article_uid", articleModel.uid),
                        new Pair<>("rank",  viewHolder.getBindingAdapterPosition()+1)).toString());
        Ads ads = new Ads();
        ads.jumpUid = articleModel.mJumpUid;
        ads.jumpValue = articleModel.mJumpValue;
        // With no jump target, the detail page opens with a bundle holding the title, uid, counts,
        // like and favorite state and the bound position; ArticleDetailBundleSetter attaches this
        // bundle to the route.
        if( ads.jumpUid == AdsConstant.NONE){
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),
                    "首页-文章分类栏-全部-进入文章");
            Bundle bundle = new Bundle();
            bundle.putString("title_subject", articleModel.title);
            bundle.putString("title_id", String.valueOf(articleModel.uid));
            bundle.putInt("comment", articleModel.commCnt);
            bundle.putInt("like_num", articleModel.likeCnt);
            bundle.putBoolean("like_state", articleModel.hasLike);
            bundle.putBoolean("collect", articleModel.hasFavor);
            bundle.putInt("pos", position);
            RouteNavigator.navigateWithBuilder("/article/detail", new ArticleDetailBundleSetter(bundle));
        }else{
            // Otherwise the jump target goes to AdsConstant.arrival and a view is counted for the
            // article uid; here the result of arrival is not checked, while CollectItemWrapper
            // branches on it.
            AdsConstant.arrival(ads);
            ArticleViewCount.addViewCount((int) articleModel.uid);
        }
    }

    /**
     * Inflates the row without attaching it to the parent, as RecyclerView expects; the holder's
     * constructor then sizes the banner.
     */
    public static ArticleViewHolder createViewHolder(ViewGroup viewGroup){
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_article_item, viewGroup, false);
        return new ArticleViewHolder(root);
    }


}
