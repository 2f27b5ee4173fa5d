/*
 * Inflates a static list row whose holder binds no views and has no bind step, so the row shows
 * only what its layout defines.
 */
package app.cat2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.c2h4.afei.beauty.R;

public class UnderstandSpaceViews {
    public static UnderstandSpaceViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.layout_understand_space, parent, false);
        return new UnderstandSpaceViewHolder(view);
    }

    public static class UnderstandSpaceViewHolder extends RecyclerView.ViewHolder {
        public UnderstandSpaceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
