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

/**
 * Binds one post search result: optional thumbnail, highlighted title, topic, author, comment and
 * favor counts, and a divider that is hidden on the last row.
 */
public class SearchPostAdapter extends BaseItemProvider<SearchAllModel.Post, SearchPostAdapter.PostViewHolder> {
    @Override
    protected void bindHolder(final PostViewHolder holder, final SearchAllModel.Post item) {
        // An empty image URL collapses the thumbnail with GONE, so the row takes no space for it.
        if (TextUtils.isEmpty(item.imageUrl)) {
            holder.b.setVisibility(View.GONE);
        } else {
            holder.b.setVisibility(View.VISIBLE);

            // The width is fixed at 60dp and the height wraps the image, capped at five times the
            // width. For example, at 3x density this is 180px wide and at most 900px tall.
            ViewGroup.LayoutParams params = holder.b.getLayoutParams();
            int px60 = CommonUtils.dpToPxInt(60.0F);
            params.width = px60;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.b.setMaxWidth(px60);
            holder.b.setMaxHeight(px60 * 5);

            holder.b.setLayoutParams(params);

            ImageLoader.getInstance().loadImageReset(holder.b.getContext(), item.imageUrl, holder.b);
        }

        holder.c.setText(item.title);
        // Text is set first, then the keyword matches in the same title are highlighted.
        CommonUtils.highlightKeywords(holder.c, item.title, item.label);

        if (item.topic != null && !TextUtils.isEmpty(item.topic.name)) {
            // For example, topic "skincare" shows as "# skincare".
            holder.d.setText("# " + item.topic.name);
        } else {
            holder.d.setText("");
        }

        // item.author is read without a null check, so every post must carry an author.
        ImageLoader.getInstance().loadImageReset(holder.b.getContext(), item.author.mAvatarUrl, holder.e);

        holder.f.setText(item.author.mUserName);

        holder.g.setText(CommonUtils.formatCountShort(item.commentCount));
        holder.h.setText(CommonUtils.formatCountShort(item.favorCount));
        // Both states are set explicitly because recycled holders keep the previous row's
        // selection.
        if (item.favored) {
            holder.i.setSelected(true);
        } else {
            holder.i.setSelected(false);
        }

        // The listener is replaced on every bind so a click opens the post now shown, not one
        // bound earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("post_uid", item.uid);
                bundle.putBoolean("need_topic", true);
                ActivityNavigator.startActivityFromContext(App.getAppInstance(), PostActivity.class, bundle);
            }
        });

        // Only the row flagged last hides its divider.
        if (item.selected) {
            holder.j.setVisibility(View.GONE);
        } else {
            holder.j.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected PostViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return new PostViewHolder(inflater.inflate(R.layout.layout_search_post_item, parent, false));
    }

    static class PostViewHolder extends RecyclerView.ViewHolder {
        ImageView b;
        TextView c;
        TextView d;

        ImageView e;
        TextView f;
        TextView g;
        TextView h;
        ImageView i;
        View j;

        public PostViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            b = view.findViewById(R.id.iv_image);
            c = view.findViewById(R.id.tv_title);
            d = view.findViewById(R.id.tv_sub_title);

            e = view.findViewById(R.id.iv_avatar);
            f = view.findViewById(R.id.tv_name);
            g = view.findViewById(R.id.tv_comment);
            h = view.findViewById(R.id.tv_favor);
            i = view.findViewById(R.id.iv_favor);
            j = view.findViewById(R.id.divider);
        }
    }
}
