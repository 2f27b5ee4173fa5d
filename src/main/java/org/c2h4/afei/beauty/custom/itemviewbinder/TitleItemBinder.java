/*
 * Binds a plain string as the text of a section title row; the holder finds its TextView once at
 * creation.
 */
package org.c2h4.afei.beauty.custom.itemviewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

import org.c2h4.afei.beauty.R;

public class TitleItemBinder extends BaseItemProvider<String, TitleItemBinder.TitleHolder> {
    @Override
    protected void onBindViewHolder(TitleHolder holder, String title) {
        // The item is the title string itself and goes straight into the view.
        holder.title.setText(title);
    }

    @Override
    protected TitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TitleHolder(inflater.inflate(R.layout.layout_custom_title, parent, false));
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        TextView title;

        public TitleHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            title = view.findViewById(R.id.tv_title);
        }
    }
}
