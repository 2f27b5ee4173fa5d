package app.search3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import download.SuggestKeywordBox;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import adapter.BaseItemProvider;
import items.SuggestionItem;

/**
 * This shares its layout and view id with SearchAssociationAdapter but posts SuggestKeywordBox instead of
 * SearchKeywordBox. Subscribers can therefore tell which list a tapped suggestion came from.
 */
public class SearchSuggestAdapter extends BaseItemProvider<SuggestionItem, SearchSuggestAdapter.SuggestViewHolder> {


    @Override
    protected void onBindViewHolder(SuggestViewHolder holder, SuggestionItem item) {
        holder.text.setText(item.text);
        // The plain text is set first, then highlightKeyword is applied with the item's keyword.
        CommonUtils.highlightKeyword(holder.text, item.text, item.keyword);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SuggestKeywordBox(item.text));
            }
        });
    }

    @Override
    protected SuggestViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SuggestViewHolder(inflater.inflate(R.layout.layout_search_association, parent, false));
    }

    static class SuggestViewHolder extends RecyclerView.ViewHolder {

        TextView text;

        public SuggestViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            text = (TextView) itemView.findViewById(R.id.tv_association_item);
        }
    }
}
