/*
 * Shows collected articles as cards with a cover image and a title, and opens the article detail
 * screen when a card is tapped. The base adapter calls createItemViewHolder to inflate a card and
 * bindItemViewHolder to fill it from the article at that position. Binding also attaches the tap
 * handler, which logs an analytics event and starts the detail activity with the article's uid.
 */
package org.c2h4.afei.beauty.custom.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.bumptech.glide.Glide;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.touristmodule.feature.article.ArticleDetailAnotherActivity;
import org.c2h4.afei.beauty.minemodule.model.CollectModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.BaseRecyclerAdapter;

public class CollectAdapter extends BaseRecyclerAdapter<CollectModel.Article> {
    public CollectAdapter(Context context, List<CollectModel.Article> data) {
        super(context, data);
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero items, so the adapter can be created before any data arrives.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getDataItemViewType(int position) {
        // Every position uses the one card layout, so a single view type covers the whole list.
        return 0;
    }

    /**
     * Holds the card's three child views so a recycled card is rebound without searching the
     * layout again.
     */
    static class CollectViewHolder extends RecyclerView.ViewHolder {
        SelectableRoundedImageView image;
        TextView title;
        View leftSpace;

        public CollectViewHolder(View view) {
            super(view);
            bindViews(view);

        }

        private void bindViews(View view) {
            image = view.findViewById(R.id.iv_image);
            title = view.findViewById(R.id.tv_title);
            leftSpace = view.findViewById(R.id.left_space);
        }
    }


    /**
     * The uid is passed as a string under "title_id", so uid 42 becomes "42". The context given to
     * the constructor must be an Activity, because it is cast here on every tap.
     */
    private void openArticle(CollectModel.Article article, View clickedView) {
        AnalyticsTracker.trackEvent(App.getAppInstance().getApplicationContext(), "定制-按需定制-功课-进入文章");
        Bundle bundle = new Bundle();
        bundle.putString("title_id", article.uid + "");
        ActivityNavigator.startActivityNewTaskSlideLeft((Activity) context, ArticleDetailAnotherActivity.class, bundle);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CollectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_custom_detail_article_item, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder1, int position) {
        CollectViewHolder holder = (CollectViewHolder) holder1;
        // Only the first item shows the leading spacer
        if (position == 0) {
            holder.leftSpace.setVisibility(View.VISIBLE);
        } else {
            holder.leftSpace.setVisibility(View.GONE);
        }
        CollectModel.Article item = data.get(position);
        Glide.with(holder.image).load(item.imgUrl).placeholder(R.drawable.placehoder_article).into(holder.image);
        holder.title.setText(item.title);
        // The listener is set again on every bind so that a recycled card opens the article it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(clickedView -> openArticle(item, clickedView));
    }
}
