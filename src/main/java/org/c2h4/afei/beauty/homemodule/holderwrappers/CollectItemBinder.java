/*
 * Binds a collected-article card. create inflates layout_collect_item. bind loads the banner and
 * avatar with Glide scoped to their views, fills the title, author name and short counts, and
 * makes the whole card open ArticleDetailActivity. The detail bundle uses the same keys and the
 * same "classify" entrance value as the article row's.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.homemodule.activity.ArticleDetailActivity;
import org.c2h4.afei.beauty.minemodule.model.CollectModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public class CollectItemBinder {

    public static void bind(CollectItemHolder holder, final CollectModel.Article item, final Activity activity, int position) {
        // A null item hides the row and returns.
        if (item == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Glide.with(view) ties each request to the view's host. Loading into the same view again
        // replaces its earlier request when the row is recycled. Only the banner has a
        // placeholder.
        Glide.with(holder.bannerView).load(item.imgUrl).placeholder(R.drawable.placehoder_article).into(holder.bannerView);
        // Requires item.author to be set; its avatar URL and name are read directly.
        Glide.with(holder.avatarView).load(item.author.mAvatarUrl).into(holder.avatarView);
        holder.titleView.setText(item.title);
        holder.nameView.setText(item.author.mUserName);
        // Both counts go through formatCountShort; this card shows no read count and no like
        // state.
        holder.commentView.setText(CommonUtils.formatCountShort(item.commCnt));
        holder.favorCountView.setText(CommonUtils.formatCountShort(item.likeCnt));
        // The position value is the one given at bind time and is passed on as "pos".
        holder.itemView.setOnClickListener(view -> openCollectDetail(item, position, activity, view));
    }

    public static CollectItemHolder create(ViewGroup parent) {
        Context context = parent.getContext();
        return new CollectItemHolder(LayoutInflater.from
                (context).inflate(R.layout.layout_collect_item, parent, false));
    }

    /**
     * Records only the article's own eventName, when it is non-empty, and no fixed event. It then
     * starts the detail screen with the same bundle keys as the article row.
     */
    private static void openCollectDetail(CollectModel.Article item, int position,
                                          final Activity activity, View view) {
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
     * Holds the card's views, found once at construction.
     */
    public static class CollectItemHolder extends RecyclerView.ViewHolder {

        SelectableRoundedImageView bannerView;
        TextView titleView;
        CircleImageView avatarView;
        TextView nameView;
        TextView commentView;
        LinearLayout favorLayout;

        TextView favorCountView;

        public CollectItemHolder(@NonNull View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(@NonNull View view) {
            bannerView = view.findViewById(R.ViewIds.iv_banner);
            titleView = view.findViewById(R.ViewIds.tv_title);
            avatarView = view.findViewById(R.ViewIds.iv_icon);
            nameView = view.findViewById(R.ViewIds.tv_name);
            commentView = view.findViewById(R.ViewIds.tv_comment);
            favorCountView = view.findViewById(R.ViewIds.tv_favor);
            favorLayout = view.findViewById(R.ViewIds.ll_favor);
        }
    }
}
