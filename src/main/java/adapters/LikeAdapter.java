/*
 * Turns LoadMoreAdapter into the like list by handing each row's creation and binding to static
 * helpers of MessageLikeAdapter.
 */
package adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.message.adapter.MessageLikeAdapter;
import org.c2h4.afei.beauty.messagemodule.model.MessageListModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;

/**
 * Like list of the message page; each row is made and bound by MessageLikeAdapter.
 */
public class LikeAdapter extends LoadMoreAdapter<MessageListModel.NotificationItem> {

    public LikeAdapter(Fragment fragment, List<MessageListModel.NotificationItem> data) {
        super(fragment, data);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every data row gets the same holder kind, and the cast in
        // bindItemViewHolder depends on that.
        return MessageLikeAdapter.createLikeHolder(parent);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder must have come from createLikeHolder, or this cast throws.
        MessageLikeAdapter.bindLike((MessageLikeAdapter.LikeViewHolder) holder, data.get(position), fragment.getActivity());
    }
}
