/*
 * Shows a mixed list in which FocusTopic items get type 0 and are filled by FocusTopicBinder. Any
 * other object gets type 1 and shows a FollowNullBinder view. Only type 0 rows are bound, using
 * the fragment's Activity.
 */
package app.community.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.community.ui.FocusTopicBinder;
import app.community.ui.FollowNullBinder;
import org.c2h4.afei.beauty.communitymodule.model.FocusModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;

public class FocusAdapter extends LoadMoreAdapter<Object> {

    public FocusAdapter(Fragment fragment, List<Object> allPost) {
        super(fragment, allPost);
    }

    @Override
    public int getDataItemViewType(int position) {
        // A null entry fails instanceof, so it gets type 1 and shows the FollowNullBinder view.
        if (data.get(position) instanceof FocusModel.FocusTopic) {
            return 0;
        }
        return 1;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only case 0 binds. Type 1 rows keep the FollowNullBinder view as it was created.
        switch (getItemViewType(position)) {
            case 0:
                FocusTopicBinder.bind(((FocusTopicBinder.FocusTopicViewHolder) holder),
                        (FocusModel.FocusTopic) data.get(position), fragment.getActivity());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The numbers here must match getDataItemViewType. Any type other than 0 gets the
        // FollowNullBinder holder.
        switch (viewType) {
            case 0:
                return FocusTopicBinder.createViewHolder(parent);
            default:
                return FollowNullBinder.createViewHolder(parent);
        }
    }

}
