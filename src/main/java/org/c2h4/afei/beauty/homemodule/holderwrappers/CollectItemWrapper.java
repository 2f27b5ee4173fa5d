/*
 * Binds a list row showing an article from a collected HomeFeed: banner, title, author and comment
 * and like counts. createViewHolder inflates the layout and the holder looks up its views. bind
 * fills them and installs a row click handler. On a tap the article's jump target is tried first,
 * and the article detail activity opens only when that target is not taken.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.c2h4.afei.beauty.AdsConstant;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.homemodule.activity.ArticleDetailActivity;
import org.c2h4.afei.beauty.homemodule.datasource.ArticleViewCount;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

import models.HomeFeed;

public class CollectItemWrapper {

    /**
     * Holder that only looks up the row's views; all content is set in bind.
     */
    public static class CollectViewHolder extends RecyclerView.ViewHolder {
        SelectableRoundedImageView bannerView;
        TextView titleView;
        CircleImageView avatarView;
        TextView nameView;
        TextView commentCountView;
        LinearLayout favorContainer;
        TextView favorCountView;

        public CollectViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View root){
            bannerView = root.findViewById(R.id.iv_banner);
            titleView = root.findViewById(R.id.tv_title);
            avatarView = root.findViewById(R.id.iv_icon);
            nameView = root.findViewById(R.id.tv_name);
            commentCountView = root.findViewById(R.id.tv_comment);
            favorCountView = root.findViewById(R.id.tv_favor);
            favorContainer = root.findViewById(R.id.ll_favor);
        }
    }

    public static CollectViewHolder createViewHolder(ViewGroup parent){
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_collect_item, parent, false);
        return new CollectViewHolder(root);
    }

    /**
     * The row is filled only when both the feed and its article exist; otherwise the row is set to
     * GONE, and the filling path does not change visibility.
     */
    public static void bind(CollectViewHolder viewHolder, final HomeFeed feed, final Activity activity, final int position){
        if(feed != null && feed.article != null){
            // Glide takes its lifecycle from the holder's own views.
            Glide.with(viewHolder.bannerView).load(feed.article.imgUrl).placeholder(R.drawable.placehoder_article).into(viewHolder.bannerView);
            Glide.with(viewHolder.avatarView).load(feed.article.authorModel.mAvatarUrl).into(viewHolder.avatarView);
            viewHolder.titleView.setText(feed.article.title);
            viewHolder.nameView.setText(feed.article.authorModel.mUserName);
            viewHolder.commentCountView.setText(CommonUtils.formatCountShort(feed.article.commCnt));
            viewHolder.favorCountView.setText(CommonUtils.formatCountShort(feed.article.likeCnt));
            // The lambda captures the feed and the bound position for the click.
            viewHolder.itemView.setOnClickListener(v -> onItemClick(feed, position, activity, v));
            return;
        }
        viewHolder.itemView.setVisibility(View.GONE);
    }

    /**
     * AdsConstant.arrival gets the article's jump target first. If it returns false, the article
     * detail activity opens with the same bundle keys that the home article row uses. If it
     * returns true, only a view is counted for the article uid.
     */
    private static void onItemClick( HomeFeed feed, final int position, final Activity activity,final View v){
        Ads ads = new Ads();
        ads.jumpUid = feed.article.mJumpUid;
        ads.jumpValue = feed.article.mJumpValue;
        if( !AdsConstant.arrival(ads)){
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),
                    "首页-文章分类栏-文章分类页-全部分类-分类详情页-进入文章");
            Bundle bundle = new Bundle();
            bundle.putString("title_subject", feed.article.title);
            bundle.putString("title_id", String.valueOf(feed.article.uid));
            bundle.putInt("comment", feed.article.commCnt);
            bundle.putInt("like_num", feed.article.likeCnt);
            bundle.putBoolean("like_state", feed.article.hasLike);
            bundle.putBoolean("collect", feed.article.hasFavor);
            bundle.putInt("pos", position);
            ActivityNavigator.startActivityNewTaskSlideLeft(activity, ArticleDetailActivity.class, bundle);
            return;
        }
        ArticleViewCount.addViewCount((int) feed.article.uid);
    }
}
