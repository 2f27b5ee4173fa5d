package org.c2h4.afei.beauty.widgets.recyclerviewlib;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a sticky-header decoration group list positions by id and create and bind the header view
 * for each group.
 */
public interface StickyHeaderAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH createHeaderViewHolder(ViewGroup parent);

    void bindHeaderViewHolder(VH viewholder, int position);
}
