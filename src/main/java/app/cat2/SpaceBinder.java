/*
 * Supplies a spacer row for the list. The holder only wraps an inflated layout and bind does
 * nothing, so the row's look comes entirely from that layout.
 */
package app.cat2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

import items.SpaceItem;

public class SpaceBinder {

    public static SpaceViewHolder createViewHolder(ViewGroup parent) {
        return new SpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cat_back_package_space, parent, false));
    }

    /**
     * The item carries nothing to bind and is ignored.
     */
    public static void bind(SpaceItem item, SpaceViewHolder holder) {
    }

    public static class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
