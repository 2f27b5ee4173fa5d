/*
 * Fills a topic search row with a title highlighted by the search label and a line showing the
 * discussion count. A tap opens PostingsListActivity for that topic: the uid travels in a Bundle
 * as an int under topic_uid, and the activity starts from the application instance.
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

public class SearchMoreTopicAdapter extends BaseItemProvider<SearchAllModel.Topic, SearchMoreTopicAdapter.TopicViewHolder> {

    @Override
    protected void onBindViewHolder(TopicViewHolder holder, SearchAllModel.Topic data) {
        holder.title.setText(data.name);
        // discussCount is joined into fixed text by plain concatenation, so 12 shows as the digits
        // 12, with none of the short count formatting used in article cards.
        holder.desc.setText("已有 " + data.discussCount + " 条讨论");

        // Highlighting runs after the plain title is set, the same order used for titles in the
        // other search rows.
        CommonUtils.highlightKeyword(holder.title, data.name, data.label);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putInt("topic_uid", data.uid);
                // The activity starts from the application instance, not from the tapped view's
                // context.
                ActivityNavigator.startActivityFromContext(App.getAppInstance(), PostingsListActivity.class, b);
            }
        });
    }

    @Override
    protected TopicViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TopicViewHolder(inflater.inflate(R.layout.layout_search_more_topic_item, parent, false));
    }

    static class TopicViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView desc;


        public TopicViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            title = (TextView) itemView.findViewById(R.id.tv_title);
            desc = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }
}
