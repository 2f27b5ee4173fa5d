/*
 * Binds one search-result topic row with the topic name and its discussion count, and opens that
 * topic's post list when tapped. createHolder inflates the layout, TopicViewHolder resolves the
 * title, count and click-container views, and bindHolder fills them and wires the click.
 */
package app.search3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.communitymodule.activity.PostingsListActivity;
import org.c2h4.afei.beauty.searchmodule.model.SearchAllModel;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;

import adapter.BaseItemProvider;

public class SearchTopicAdapter extends BaseItemProvider<SearchAllModel.Topic, SearchTopicAdapter.TopicViewHolder> {
    @Override
    protected void bindHolder(final TopicViewHolder holder, final SearchAllModel.Topic item) {
        holder.tvTitle.setText(item.name);
        // The label drives CommonUtils.highlightKeywords over the name just set.
        CommonUtils.highlightKeywords(holder.tvTitle, item.name, item.label);

        // The count is joined as-is before a fixed suffix, without the short-number formatting the
        // post row uses.
        holder.tvDiscuss.setText(item.discussCount + " 条讨论");

        // The listener sits on the click_container view rather than itemView, so only that region
        // responds. The topic uid is passed to PostingsListActivity as topic_uid.
        holder.clickContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("topic_uid", item.uid);
                ActivityNavigator.startActivityFromContext(App.getAppInstance(), PostingsListActivity.class, bundle);
            }
        });
    }

    @Override
    protected TopicViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TopicViewHolder(inflater.inflate(R.layout.layout_search_topic_item, parent, false));
    }

    static class TopicViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDiscuss;
        View clickContainer;

        public TopicViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvDiscuss = view.findViewById(R.id.tv_discuss);
            clickContainer = view.findViewById(R.id.click_container);
        }
    }
}
