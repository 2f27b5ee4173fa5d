/*
 * Shows a sideways-scrolling row of related articles, with a title and a "more" link that opens
 * ClassifyResultActivity for the article tag. bind fills the holder only the first time it gets
 * complete data, guarded by the bound flag, so later binds keep the first content. The holder sets
 * up its CollectAdapter and a one-row horizontal grid once; bind only supplies the data and the
 * click listener.
 */
package org.c2h4.afei.beauty.custom.holderwrapper;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.custom.adapter.CollectAdapter;
import org.c2h4.afei.beauty.custom.model.CustomArticleInfo;
import org.c2h4.afei.beauty.homemodule.activity.ClassifyResultActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;

public class RecommendArticleWrapper {
    /**
     * Passes the tag alias as the title and the tag uid as a String; for example, uid 42 becomes
     * "42". The screen is opened through ActivityNavigator.
     */
    private static void openResult(CustomArticleInfo articleInfo, Activity activity, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", articleInfo.tag.alias);
        bundle.putString("tag", articleInfo.tag.uid + "");
        ActivityNavigator.startActivityNewTaskSlideLeft(activity, ClassifyResultActivity.class, bundle);
    }

    public static void bind(RecommendArticleViewHolder holder, CustomArticleInfo articleInfo, Activity activity) {
        // Once bound, the row keeps its first data even if bind is called again with a different
        // articleInfo.
        if (holder.bound) {
            return;
        }
        // bound is set only inside this branch. A call with a null articleInfo, tag or article
        // list leaves the holder unbound, so a later call with complete data can still fill it.
        if (articleInfo != null && articleInfo.tag != null && articleInfo.articles != null) {
            holder.moreView.setOnClickListener(v -> openResult(articleInfo, activity, v));
            holder.titleView.setText(articleInfo.resume);
            holder.adapter.setData(articleInfo.articles);
            holder.adapter.notifyDataSetChanged();
            holder.bound = true;
        }
    }

    public static RecommendArticleViewHolder create(ViewGroup container, Activity activity) {
        return new RecommendArticleViewHolder(LayoutInflater.from(container.getContext())
                                                            .inflate(R.layout.layout_custom_detail_recommend_article,
                                                                     container,
                                                                     false),
                                              activity);
    }

    public static class RecommendArticleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView listView;
        private CollectAdapter adapter;
        private boolean bound;

        public RecommendArticleViewHolder(View itemView, Activity activity) {
            super(itemView);
            bindViews(itemView);
            adapter = new CollectAdapter(activity, null);
            // A GridLayoutManager with a span of 1, turned horizontal, lays the articles out in a
            // single row that scrolls left and right.
            GridLayoutManager llm = new GridLayoutManager(activity, 1);
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            listView.setLayoutManager(llm);
            listView.setAdapter(adapter);
        }

        LinearLayout moreView;

        private void bindViews(View itemView) {
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            listView = (RecyclerView) itemView.findViewById(R.id.rv_container);
            moreView = (LinearLayout) itemView.findViewById(R.id.ll_more);
        }
    }
}
