/*
 * Turns LoadMoreAdapter into the system message list by passing row creation and binding to static
 * helpers of MessageSystemAdapter.
 */
package adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.message.adapter.MessageSystemAdapter;
import org.c2h4.afei.beauty.messagemodule.model.MessageListModel;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.LoadMoreAdapter;

/**
 * System message list of the message page; each row is made and bound by MessageSystemAdapter.
 */
public class MentionAdapter extends LoadMoreAdapter<MessageListModel.NotificationItem> {

    public MentionAdapter(Fragment fragment, List<MessageListModel.NotificationItem> data) {
        super(fragment, data);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every data row gets one holder kind whatever viewType is, which is what lets
        // bindItemViewHolder cast without checking.
        return MessageSystemAdapter.createSystemHolder(parent);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast to SystemViewHolder holds only for holders made by createSystemHolder.
        MessageSystemAdapter.bindSystem((MessageSystemAdapter.SystemViewHolder) holder, data.get(position), fragment.getActivity());
    }
}
