/*
 * ViewHolder that memoizes child view lookups by id in a SparseArray.
 */
package app.ui.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SparseViewHolder<T> extends RecyclerView.ViewHolder {

    // 缓存已查找过的子视图，避免重复 findViewById
    private final SparseArray<View> viewCache = new SparseArray<>();

    public SparseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        View view = viewCache.get(id);
        // A missing id stores null, which get() cannot tell apart from an absent entry, so such an
        // id is searched again on each call.
        if (view == null) {
            view = itemView.findViewById(id);
            viewCache.put(id, view);
        }
        return (V) view;
    }
}
