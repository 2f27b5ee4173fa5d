package compositionitem;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemProvider;

/**
 * Binder registered for {@link BottomSpaceItem}; the picture adds no such row yet, so it creates no
 * view.
 */
public class BottomSpaceProvider extends BaseItemProvider<BottomSpaceItem, RecyclerView.ViewHolder> {
}
