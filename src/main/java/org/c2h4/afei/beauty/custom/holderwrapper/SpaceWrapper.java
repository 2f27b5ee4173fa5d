/*
 * Provides a view holder for a spacer row inflated from layout_instruct_space. It has no data and
 * no bind step, so the row's look comes entirely from the layout.
 */
package org.c2h4.afei.beauty.custom.holderwrapper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

public class SpaceWrapper {
    public static SpaceViewHolder create(ViewGroup container) {
        return new SpaceViewHolder(LayoutInflater.from(container.getContext())
                                                 .inflate(R.layout.layout_instruct_space, container, false));
    }

    public static class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
