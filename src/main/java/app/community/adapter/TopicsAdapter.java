/*
 * Shows collected topic items in a load-more list, with CollectedTopicBinder both creating and
 * filling each row. The context must be an Activity, because binding casts it.
 */
package app.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.community.ui.CollectedTopicBinder;
import org.c2h4.afei.beauty.communitymodule.model.Topics;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;

public class TopicsAdapter extends LoadMoreAdapter<Topics.TopicItem> {

    public TopicsAdapter(Context context, List<Topics.TopicItem> allPost) {
        super(context, allPost);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // CollectedTopicBinder.bind takes the item before the holder, unlike the other binders
        // these adapters call.
        CollectedTopicBinder.bind(data.get(position), ((CollectedTopicBinder.CollectedTopicViewHolder) holder),(Activity)context);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return CollectedTopicBinder.createViewHolder(parent);
    }
}
