package app.search3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import download.SearchKeywordBox;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import adapter.BaseItemProvider;
import items.SuggestionItem;

/**
 * A tap does not search directly. It posts the suggestion text as a SearchKeywordBox event on the default
 * EventBus, and subscribers decide what follows.
 */
public class SearchAssociationAdapter extends BaseItemProvider<SuggestionItem, SearchAssociationAdapter.AssociationViewHolder> {

    @Override
    protected void onBindViewHolder(AssociationViewHolder holder, SuggestionItem item) {
        holder.text.setText(item.text);
        // The plain text is set first, then highlightKeyword is applied using the item's keyword.
        CommonUtils.highlightKeyword(holder.text, item.text, item.keyword);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SearchKeywordBox(item.text));
            }
        });
    }

    @Override
    protected AssociationViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new AssociationViewHolder(inflater.inflate(R.layout.layout_search_association, parent, false));
    }

    static class AssociationViewHolder extends RecyclerView.ViewHolder {

        TextView text;

        public AssociationViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            text = (TextView) itemView.findViewById(R.id.tv_association_item);
        }
    }
}
