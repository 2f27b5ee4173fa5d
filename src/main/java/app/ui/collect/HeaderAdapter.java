/*
 * Binds a plain String as a section-header row, inflating layout_item_head and placing the string
 * in its tv_content text view.
 */
package app.ui.collect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import adapter.BaseItemProvider;

public class HeaderAdapter extends BaseItemProvider<String, HeaderAdapter.HeaderViewHolder> {
    /**
     * Keeps the single title view found at creation, so binds avoid repeated lookups.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            titleView = itemView.findViewById(R.id.tv_content);
        }
    }


    @Override
    protected HeaderViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup container) {
        return new HeaderViewHolder(layoutInflater.inflate(R.layout.layout_item_head, container, false));
    }

    @Override
    protected void convert(HeaderViewHolder headerViewHolder, String s) {
        // The whole item string is the title; nothing else in the row changes per item.
        headerViewHolder.titleView.setText(s);
    }
}
