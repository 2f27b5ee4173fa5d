/*
 * Shows topic items in a load-more list, with LookMorePostBinder both creating and filling each
 * row. Binding casts the context to Activity, so the adapter must be built with one.
 */
package app.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.community.ui.LookMorePostBinder;
import org.c2h4.afei.beauty.communitymodule.model.Topics;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;

public class TopicsCardAdapter extends LoadMoreAdapter<Topics.TopicItem> {

    /**
     * The list parameter is a raw List, so nothing at compile time checks that its elements are
     * TopicItem. A wrong element fails only when bind casts it.
     */
    public TopicsCardAdapter(Context context, List allPost) {
        super(context, allPost);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        LookMorePostBinder.bind(((LookMorePostBinder.LookMorePostViewHolder) holder), data.get(position), (Activity) context);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return LookMorePostBinder.createViewHolder(parent);
    }
}
