/*
 * Supplies the holder and binding for one keyword row through BaseItemProvider: createHolder
 * inflates the row and bindHolder fills its text and sets a click handler. A tap does not
 * navigate; it posts an event on the default EventBus, and whatever subscribes acts on it.
 */
package app.search3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import download.SuggestKeywordBox;
import download.SearchKeywordBox;

import org.c2h4.afei.beauty.R;

import adapter.BaseItemProvider;
import items.HistoryHeaderItem;

public class SearchKeywordAdapter extends BaseItemProvider<HistoryHeaderItem, SearchKeywordAdapter.AssociationViewHolder> {
    @Override
    protected void bindHolder(AssociationViewHolder holder, final HistoryHeaderItem item) {
        // The keyword sits inside full-width quotes after a fixed prefix, so an empty keyword
        // still shows the prefix and an empty pair of quotes.
        holder.text.setText("搜索“" + item.keyword + "”");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The association flag picks the event type: true posts a SuggestKeywordBox, false
                // a SearchKeywordBox, both carrying the same keyword.
                if (item.association) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SuggestKeywordBox(item.keyword));
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SearchKeywordBox(item.keyword));
                }
            }
        });
    }

    @Override
    protected AssociationViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return new AssociationViewHolder(inflater.inflate(R.layout.layout_search_association_sample, parent, false));
    }

    static class AssociationViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public AssociationViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            text = view.findViewById(R.id.tv_association_item);
        }
    }
}
