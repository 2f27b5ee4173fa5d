/*
 * Turns LoadMoreAdapter into the comment list by sending row creation and binding to static
 * helpers of MessageCommentAdapter.
 */
package adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.message.adapter.MessageCommentAdapter;
import org.c2h4.afei.beauty.messagemodule.model.MessageListModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;

/**
 * Comment list of the message page; each row is made and bound by MessageCommentAdapter.
 */
public class NotificationAdapter extends LoadMoreAdapter<MessageListModel.NotificationItem> {

    public NotificationAdapter(Fragment fragment, List<MessageListModel.NotificationItem> data) {
        super(fragment, data);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so all data rows share one holder kind, and
        // bindItemViewHolder casts on that basis.
        return MessageCommentAdapter.createCommentHolder(parent);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder not made by createCommentHolder would fail this cast to CommentViewHolder.
        MessageCommentAdapter.bindComment((MessageCommentAdapter.CommentViewHolder) holder, data.get(position), fragment.getActivity());
    }
}
