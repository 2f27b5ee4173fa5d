/*
 * Fills one search-result article card: cover, title and abstract with the search tag highlighted,
 * author avatar and name, short-formatted comment and like counts, and a like icon whose selected
 * state follows hasLike. onCreateViewHolder inflates the layout, and ArticleViewHolder looks up
 * its views once, so onBindViewHolder only writes values into cached views. A tap records an
 * analytics event when the article has a label, then opens ArticleDetailAnotherActivity with the
 * article uid.
 */
package app.search3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.touristmodule.feature.article.ArticleDetailAnotherActivity;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

import com.bumptech.glide.Glide;
import adapter.BaseItemProvider;

public class SearchArticleAdapter extends BaseItemProvider<SearchAllModel.Article, SearchArticleAdapter.ArticleViewHolder> {

    @Override
    protected void onBindViewHolder(ArticleViewHolder holder, SearchAllModel.Article data) {
        Glide.with(holder.cover).load(data.imageUrl).into(holder.cover);
        holder.title.setText(data.title);
        // The plain title is set first, and highlightKeyword then marks data.tag in it; the
        // abstract below follows the same two steps.
        CommonUtils.highlightKeyword(holder.title, data.title, data.tag);
        holder.desc.setText(data.abstractText);
        CommonUtils.highlightKeyword(holder.desc, data.abstractText, data.tag);
        // data.author is dereferenced directly, so every article bound here needs a non-null
        // author.
        Glide.with(holder.avatar).load(data.author.mAvatarUrl).into(holder.avatar);
        holder.userName.setText(data.author.mUserName);
        holder.comment.setText(CommonUtils.formatCountShort(data.commentCount));
        holder.favorText.setText(CommonUtils.formatCountShort(data.likeCount));

        // Both branches set the icon state explicitly because holders are reused; skipping the
        // false case would let a recycled row keep the previous article's liked look.
        if (data.hasLike) {
            holder.favorIcon.setSelected(true);
        } else {
            holder.favorIcon.setSelected(false);
        }

        holder.itemView.setOnClickListener(v -> openArticle(data, v));

        // A selected article hides its divider and every other article shows it; both cases are
        // set on each bind for the same recycling reason.
        if (data.selected) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    private static void openArticle(SearchAllModel.Article data, View view) {
        if (!TextUtils.isEmpty(data.label)) {
            AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), data.label);
        }
        Bundle bundle = new Bundle();
        // The numeric uid becomes a String by concatenation with an empty string, so uid 42 is
        // stored as "42" under title_id.
        bundle.putString("title_id", data.uid + "");
        // The activity is started from the application instance rather than from the clicked
        // view's context.
        ActivityNavigator.startActivityFromContext(App.getAppInstance(), ArticleDetailAnotherActivity.class, bundle);
    }

    @Override
    protected ArticleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ArticleViewHolder(inflater.inflate(R.layout.layout_search_article, parent, false));
    }

    static class ArticleViewHolder extends RecyclerView.ViewHolder {

        SelectableRoundedImageView cover;
        TextView title;
        TextView desc;
        ImageView avatar;
        TextView userName;
        TextView comment;
        TextView favorText;
        ImageView favorIcon;
        View divider;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            cover = (SelectableRoundedImageView) itemView.findViewById(R.id.riv);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            desc = (TextView) itemView.findViewById(R.id.tv_desc);
            avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            userName = (TextView) itemView.findViewById(R.id.tv_name);
            comment = (TextView) itemView.findViewById(R.id.tv_comment);
            favorText = (TextView) itemView.findViewById(R.id.tv_favor);
            favorIcon = (ImageView) itemView.findViewById(R.id.iv_favor);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
