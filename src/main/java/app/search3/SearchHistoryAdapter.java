/*
 * Fills one search-history row that offers two actions. The delete icon removes the entry through
 * SearchHistoryManager and announces the removal. The click area posts the entry's text as a
 * search keyword on the default EventBus. The adapter holds no list state of its own, so other
 * code learns of a deletion only through the posted HistoryDeletedBox.
 */
package app.search3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import download.HistoryDeletedBox;
import download.SearchKeywordBox;

import org.c2h4.afei.beauty.R;

import org.greenrobot.eventbus.EventBus;
import adapter.BaseItemProvider;
import searchhistory.SearchHistoryManager;
import items.SearchHistoryItem;

public class SearchHistoryAdapter extends BaseItemProvider<SearchHistoryItem, SearchHistoryAdapter.HistoryViewHolder> {

    @Override
    protected void onBindViewHolder(HistoryViewHolder holder, SearchHistoryItem item) {
        // History text is set plainly, with no keyword highlighting, unlike suggestion rows.
        holder.text.setText(item.text);
        // Delete and search are wired to two separate views, deleteIcon and clickItem, rather than
        // to itemView.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is keyed by both text and type. A HistoryDeletedBox event carrying the whole
                // item is posted only when deleteHistory returns true.
                if (SearchHistoryManager.getInstance().deleteHistory(item.text, item.type)) {
                    EventBus.getDefault().post(new HistoryDeletedBox(item));
                }
            }
        });

        holder.clickItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This posts the same SearchKeywordBox event type as association taps, so both reach the
                // same subscribers.
                EventBus.getDefault().post(new SearchKeywordBox(item.text));
            }
        });
    }

    @Override
    protected HistoryViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new HistoryViewHolder(inflater.inflate(R.layout.layout_search_history_item, parent, false));
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView text;
        ImageView deleteIcon;
        View clickItem;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            text = (TextView) itemView.findViewById(R.id.tv_history_item);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_item_delete);
            clickItem = itemView.findViewById(R.id.click_item);
        }
    }
}
