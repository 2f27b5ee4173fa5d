/*
 * Shows PostItem entries as cards in a load-more list, with PostBinder both creating and filling
 * each row. The Activity passed to the binder comes from the fragment given at construction.
 */
package app.community.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.community.ui.PostBinder;
import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;

public class PostingsCardAdapter extends LoadMoreAdapter<PostingsModel.PostItem> {

    public PostingsCardAdapter(Fragment fragment, List<PostingsModel.PostItem> allPost) {
        super(fragment, allPost);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fragment.getActivity() returns null while the fragment is not attached, and that null
        // goes straight to the binder.
        PostBinder.bind(((PostBinder.PostHolder) holder), data.get(position), fragment.getActivity());
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return PostBinder.create(parent);
    }
}
