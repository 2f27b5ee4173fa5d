/*
 * Shows topic search results as a title plus a discussion count, and opens the posts list for a
 * topic when its row is clicked.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.activity.PostingsListActivity;
import org.c2h4.afei.beauty.communitymodule.model.Topics;
import org.c2h4.afei.beauty.utils.ActivityNavigator;

public class TopicAdapter extends BaseItemProvider<Topics.TopicItem, TopicAdapter.TopicViewHolder> {

    static class TopicViewHolder extends RecyclerView.ViewHolder {
        TextView descView;
        TextView titleView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            titleView = view.findViewById(R.id.tv_title);
            descView = view.findViewById(R.id.tv_desc);
        }
    }

    @Override
    protected void bindItem(TopicViewHolder holder, final Topics.TopicItem item) {
        holder.titleView.setText(item.content);
        // The description embeds hotCount in fixed text, so a count of 12 displays as 已有 12 条讨论.
        holder.descView.setText("已有 " + item.hotCount + " 条讨论");

        // A fresh listener is set on each bind and captures that bind's item, so a recycled row
        // opens the topic it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                // The topic is passed to PostingsListActivity under the key topic_uid in the
                // extras Bundle.
                args.putInt("topic_uid", item.uid);
                // The application instance, not the row's own context, is passed as the launching
                // context.
                ActivityNavigator.startActivityFromContext(App.getAppInstance(), PostingsListActivity.class, args);
            }
        });
    }

    @Override
    protected TopicViewHolder inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TopicViewHolder(inflater.inflate(R.layout.layout_search_more_topic_item, parent, false));
    }
}
