/*
 * Inflates the hot-subject layout into a holder that keeps no view references, and binding writes
 * nothing. Each row therefore shows only what the layout itself contains, whatever HotSubjectItem
 * it receives.
 */
package app.search3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import adapter.BaseItemProvider;
import items.HotSubjectItem;

public class SearchHotSubjectAdapter extends BaseItemProvider<HotSubjectItem, SearchHotSubjectAdapter.HotSubjectViewHolder> {

    @Override
    protected void onBindViewHolder(HotSubjectViewHolder holder, HotSubjectItem data) {

    }

    @Override
    protected HotSubjectViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new HotSubjectViewHolder(inflater.inflate(R.layout.layout_search_hot_subject, parent, false));
    }

    static class HotSubjectViewHolder extends RecyclerView.ViewHolder {

        public HotSubjectViewHolder(View itemView) {
            super(itemView);
        }
    }
}
