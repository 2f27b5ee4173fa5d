/*
 * Binds one search-result post row: an optional thumbnail, the title, a topic tag, the author's
 * avatar and name, comment and favour counts, and a divider. createHolder inflates the row and
 * PostViewHolder looks up its views once. bindHolder then rewrites each of those views for every
 * item, setting both sides of every shown/hidden choice, so a recycled row keeps nothing from the
 * item it showed before. A tap opens the post screen for the post's uid.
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
import org.c2h4.afei.beauty.communitymodule.activity.PostActivity;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;

import adapter.BaseItemProvider;

public class SearchPostAdapter extends BaseItemProvider<SearchAllModel.Post, SearchPostAdapter.PostViewHolder> {
    @Override
    protected void bindHolder(final PostViewHolder holder, final SearchAllModel.Post item) {
        // Rows without an image URL collapse the thumbnail with GONE so it takes no space.
        if (TextUtils.isEmpty(item.imageUrl)) {
            holder.ivImage.setVisibility(View.GONE);
        } else {
            holder.ivImage.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams params = holder.ivImage.getLayoutParams();
            // Width is pinned to 60dp and height wraps the image, capped at five times the width,
            // so a tall image reaches at most 300dp high.
            int px60 = CommonUtils.dpToPxInt(60.0F);
            params.width = px60;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.ivImage.setMaxWidth(px60);
            holder.ivImage.setMaxHeight(px60 * 5);

            holder.ivImage.setLayoutParams(params);

            ImageLoader.getInstance().loadImageReset(holder.ivImage.getContext(), item.imageUrl, holder.ivImage);
        }

        holder.tvTitle.setText(item.title);
        // Plain text is set first, then the view, title and label go to
        // CommonUtils.highlightKeywords, which restyles the same view.
        CommonUtils.highlightKeywords(holder.tvTitle, item.title, item.label);

        // The topic line is cleared rather than left alone when there is no topic name, so a
        // reused row never shows the previous post's topic.
        if (item.topic != null && !TextUtils.isEmpty(item.topic.name)) {
            holder.tvTopic.setText("# " + item.topic.name);
        } else {
            holder.tvTopic.setText("");
        }

        ImageLoader.getInstance().loadImageReset(holder.ivImage.getContext(), item.author.mAvatarUrl, holder.ivAvatar);

        holder.tvAuthorName.setText(item.author.mUserName);

        holder.tvCommentCount.setText(CommonUtils.formatCountShort(item.commentCount));
        holder.tvFavorCount.setText(CommonUtils.formatCountShort(item.favorCount));
        // The favour icon's selected state mirrors item.favored, letting its drawable show a
        // different state for favoured posts.
        if (item.favored) {
            holder.ivFavor.setSelected(true);
        } else {
            holder.ivFavor.setSelected(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // PostActivity receives the post uid plus need_topic set to true; the application
                // object, not the row's view, is the start context.
                bundle.putInt("post_uid", item.uid);
                bundle.putBoolean("need_topic", true);
                ActivityNavigator.startActivityFromContext(App.getAppInstance(), PostActivity.class, bundle);
            }
        });

        // A selected item drops its divider with GONE; any other item shows it.
        if (item.selected) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected PostViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return new PostViewHolder(inflater.inflate(R.layout.layout_search_post_item, parent, false));
    }

    static class PostViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        TextView tvTopic;

        ImageView ivAvatar;
        TextView tvAuthorName;
        TextView tvCommentCount;
        TextView tvFavorCount;
        ImageView ivFavor;
        View divider;

        public PostViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            ivImage = view.findViewById(R.id.iv_image);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTopic = view.findViewById(R.id.tv_sub_title);

            ivAvatar = view.findViewById(R.id.iv_avatar);
            tvAuthorName = view.findViewById(R.id.tv_name);
            tvCommentCount = view.findViewById(R.id.tv_comment);
            tvFavorCount = view.findViewById(R.id.tv_favor);
            ivFavor = view.findViewById(R.id.iv_favor);
            divider = view.findViewById(R.id.divider);
        }
    }
}
