/*
 * Binds the search-history section header, whose only behavior is the clear icon. Tapping the icon
 * asks SearchHistoryManager to clear all history under the header's text; if that succeeds, a
 * HistoryClearedBox with the same text is posted on the default EventBus. Binding writes no text
 * or image into the view; it only attaches the listener.
 */
package app.search3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import download.HistoryClearedBox;

import org.c2h4.afei.beauty.R;

import org.greenrobot.eventbus.EventBus;
import adapter.BaseItemProvider;
import searchhistory.SearchHistoryManager;
import items.HistoryHeader;

public class SearchHistorySubjectAdapter extends BaseItemProvider<HistoryHeader, SearchHistorySubjectAdapter.HistorySubjectViewHolder> {
    @Override
    protected void onBindViewHolder(HistorySubjectViewHolder holder, HistoryHeader header) {
        // The listener captures this bind's header, so a recycled holder clears whichever header
        // it was bound to most recently.
        holder.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole history under header.text is cleared. HistoryClearedBox is posted only when
                // clearHistory returns true, so a failed clear notifies nobody.
                if (SearchHistoryManager.getInstance().clearHistory(header.text)) {
                    // header.text serves as both the key passed to clearHistory and the payload of
                    // the posted event.
                    EventBus.getDefault().post(new HistoryClearedBox(header.text));
                }
            }
        });
    }

    @Override
    protected HistorySubjectViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new HistorySubjectViewHolder(inflater.inflate(R.layout.layout_search_history_subject, parent, false));
    }

    static class HistorySubjectViewHolder extends RecyclerView.ViewHolder {

        ImageView clearIcon;

        public HistorySubjectViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            clearIcon = (ImageView) itemView.findViewById(R.id.iv_clear_history);
        }
    }
}
