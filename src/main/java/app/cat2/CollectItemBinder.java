/*
 * Binds one saved-article row in a RecyclerView. createViewHolder inflates the row and caches its
 * views, and bindCollectItem fills the cover, avatar, title, author name and short-formatted
 * counts from a CollectModel.Article. Tapping the row logs an analytics event and opens
 * ArticleDetailActivity, with the article's counts, flags and list position in a Bundle.
 */
package app.cat2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.homemodule.activity.ArticleDetailActivity;
import org.c2h4.afei.beauty.minemodule.model.CollectModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public class CollectItemBinder {

    /**
     * The Bundle carries the uid as a string, the comment and like counts, the like and favourite
     * flags, the list position under pos and the fixed entrance value mine_collect, so the detail
     * screen starts from the row's current state.
     */
    private static void openArticle(final CollectModel.Article article, final int position, Activity mActivity, View view) {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(),
                "我的-收藏的文章-进入文章");
        Bundle artBundle = new Bundle();
        artBundle.putString("title_id", String.valueOf(article.uid));
        artBundle.putInt("comment", article.commCnt);
        artBundle.putInt("like_num", article.likeCnt);
        artBundle.putBoolean("like_state", article.hasLike);
        artBundle.putBoolean("collect", article.hasFavorite);
        artBundle.putInt("pos", position);
        artBundle.putString("title_subject", article.title);
        artBundle.putString("entrance", "mine_collect");
        ActivityNavigator.startActivityNewTaskSlideLeft(mActivity,
                ArticleDetailActivity.class, artBundle);
    }

    public static void bindCollectItem(final CollectViewHolder holder, final CollectModel.Article info, Activity mActivity, final int position) {
        // A null article hides the row rather than leaving the previous item's content visible.
        if (null == info) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            // Visibility is reset because a recycled holder may have been hidden by an earlier
            // null bind.
            holder.itemView.setVisibility(View.VISIBLE);
            // The cover uses the article placeholder drawable, while the avatar below loads with
            // no placeholder.
            ImageLoader.getInstance().loadActivityImageWithPlaceholder(mActivity, info.imgUrl, holder.bannerImage,R.drawable.placehoder_article);
            ImageLoader.getInstance().loadActivityImage(mActivity, info.author.mAvatarUrl, holder.avatarImage);
            holder.titleText.setText(info.title);
            holder.nameText.setText(info.author.mUserName);
            // Comment and like counts go through CommonUtils.formatCountShort rather than being
            // shown as raw numbers.
            holder.commentText.setText(CommonUtils.formatCountShort(info.commCnt));
            holder.favorText.setText(CommonUtils.formatCountShort(info.likeCnt));

            // The listener captures this bind's article and position, so each rebind gives the row
            // a tap target that matches its data.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openArticle(info, position, mActivity, view);
                }
            });

        }
    }


    /**
     * Inflates with the parent's context and attachToRoot false, leaving RecyclerView to attach
     * the row.
     */
    public static CollectViewHolder createViewHolder(ViewGroup viewGroup) {
        CollectViewHolder holder = new CollectViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_collect_item, viewGroup, false));
        return holder;
    }

    public static class CollectViewHolder extends RecyclerView.ViewHolder {

        SelectableRoundedImageView bannerImage;
        TextView titleText;
        CircleImageView avatarImage;
        TextView nameText;
        TextView commentText;
        TextView favorText;
        LinearLayout favorLayout;

        public CollectViewHolder(View rootView) {
            super(rootView);
            findViews(rootView);
        }

        private void findViews(View rootView) {
            bannerImage = (SelectableRoundedImageView) rootView.findViewById(R.id.iv_banner);
            titleText = (TextView) rootView.findViewById(R.id.tv_title);
            avatarImage = (CircleImageView) rootView.findViewById(R.id.iv_icon);
            nameText = (TextView) rootView.findViewById(R.id.tv_name);
            commentText = (TextView) rootView.findViewById(R.id.tv_comment);
            favorText = (TextView) rootView.findViewById(R.id.tv_favor);
            favorLayout = (LinearLayout) rootView.findViewById(R.id.ll_favor);

        }
    }
}
