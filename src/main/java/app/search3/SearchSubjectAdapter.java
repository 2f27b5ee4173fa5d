/*
 * Binds a plain section-heading row: createHolder inflates the subject layout, SubjectViewHolder
 * finds its single text view, and bindHolder copies the item's title into it, with no click
 * handling.
 */
package app.search3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import adapter.BaseItemProvider;
import items.HeaderItem;

public class SearchSubjectAdapter extends BaseItemProvider<HeaderItem, SearchSubjectAdapter.SubjectViewHolder> {
    @Override
    protected void bindHolder(SubjectViewHolder holder, HeaderItem item) {
        // Only the title is read; setting it on every bind replaces any text left from the row's
        // previous use.
        holder.tvSubject.setText(item.title);
    }

    @Override
    protected SubjectViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SubjectViewHolder(inflater.inflate(R.layout.layout_search_subject, parent, false));
    }

    static class SubjectViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubject;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            tvSubject = view.findViewById(R.id.tv_subject);
        }
    }
}
