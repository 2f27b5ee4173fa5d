/*
 * Shows PostItem entries in a load-more list. Rows are created and filled by PostingsItemBinder.
 * The binder works with PostBinder's holder type and takes the Context as an Activity.
 */
package app.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.community.ui.PostBinder;
import app.community.ui.PostingsItemBinder;
import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;

public class PostingsAdapter extends LoadMoreAdapter<PostingsModel.PostItem> {

    public PostingsAdapter(Context context, List<PostingsModel.PostItem> allPost) {
        super(context, allPost);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast to PostBinder.PostHolder requires PostingsItemBinder.createViewHolder to
        // produce that type. The cast to Activity requires an Activity context.
        PostingsItemBinder.bind(((PostBinder.PostHolder) holder), data.get(position),((Activity)context));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return PostingsItemBinder.createViewHolder(parent);
    }
}
