/*
 * Builds the article list header, whose classification icon opens the article classification
 * screen. create passes the host Activity into the holder. The holder's constructor finds the icon
 * and sets its click listener once. Each click logs an analytics event against that Activity and
 * then navigates through ARouter to the "/article/classify" route.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;

public class ArticleHeaderWrapper {

    public static ArticleHeaderHolder create(ViewGroup parent, Activity activity) {
        return new ArticleHeaderHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_article_header, parent, false), activity);
    }

    public static class ArticleHeaderHolder extends RecyclerView.ViewHolder {

        ImageView classifyIcon;

        /**
         * The Activity is captured by the click listener, so it is declared final; it is only read
         * at click time, not during construction.
         */
        public ArticleHeaderHolder(View itemView, final Activity activity) {
            super(itemView);
            bindViews(itemView);
            classifyIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // With no Activity the click does nothing at all: neither the analytics event
                    // nor the navigation happens.
                    if (activity == null) {
                        return;
                    }
                    AnalyticsTracker.trackEvent(activity,"首页-文章分类");
                    ARouter.getInstance().build("/article/classify").navigation();
                }
            });
        }
        private void bindViews(View view){
            classifyIcon=view.findViewById(R.id.iv_classification);
        }
    }
}
